/*
 * Click listener that calls finish() on the enclosing GameActivity, closing it whichever view was
 * clicked.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$143 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$143(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        this$0.finish();
    }
}
