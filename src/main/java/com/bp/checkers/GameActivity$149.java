/*
 * Click listener that calls ShowInGameMenu on the enclosing GameActivity and ignores which view
 * was clicked.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$149 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$149(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        this$0.ShowInGameMenu();
    }
}
