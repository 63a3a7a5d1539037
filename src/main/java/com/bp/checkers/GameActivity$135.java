/*
 * Click listener that calls ShowSetup on the enclosing GameActivity on every click, ignoring the
 * clicked view.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$135 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$135(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        this$0.ShowSetup();
    }
}
