/*
 * Click listener that calls GotoStats on the enclosing GameActivity whenever the view is clicked.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$142 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$142(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        this$0.GotoStats();
    }
}
