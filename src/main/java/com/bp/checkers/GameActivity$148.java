/*
 * Runnable that hides RV and then calls CheckWinnerOrDraw(1) on the GameClass view found by id.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$148 implements Runnable {

    
    public final GameActivity this$0;

    public GameActivity$148(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void run() {
        // findViewById returns null when the current layout has no view with this id. The check
        // below then makes run a no-op.
        GameClass gameclass = (GameClass)this$0.findViewById(R.id.game_id);
        // Skips when the game view or RV is missing.
        if(gameclass != null && this$0.RV != null) {
            this$0.RV.setVisibility(View.INVISIBLE);
            gameclass.CheckWinnerOrDraw(1);
        }
    }
}
