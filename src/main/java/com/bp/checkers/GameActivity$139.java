/*
 * Click listener that calls GotoBeforeGame(1, 1) on the enclosing GameActivity and ignores the
 * clicked view.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$139 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$139(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        this$0.GotoBeforeGame(1, 1);
    }
}
