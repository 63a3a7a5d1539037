/*
 * Click listener that calls ShowSetup on the enclosing GameActivity, as GameActivity$135 and $145
 * do.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$151 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$151(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        this$0.ShowSetup();
    }
}
