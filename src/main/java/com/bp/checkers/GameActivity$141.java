/*
 * Click listener that calls GotoMultiPlayer on the enclosing GameActivity and ignores the clicked
 * view.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$141 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$141(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        this$0.GotoMultiPlayer();
    }
}
