/*
 * Click listener that calls ShowSetup on the enclosing GameActivity, the same action as
 * GameActivity$135.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$145 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$145(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        this$0.ShowSetup();
    }
}
