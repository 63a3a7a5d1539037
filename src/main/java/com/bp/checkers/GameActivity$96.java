/*
 * Button handler that runs the coarse location permission check first. It calls GotoCreateJoin(1)
 * only if M_Coarse_Allow is set afterwards; otherwise the tap does nothing more.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$96 implements View.OnClickListener {
    public final GameActivity gameActivity;

    public GameActivity$96(GameActivity activity) {
        gameActivity = activity;
    }

    @Override
    public void onClick(View v) {
        GameActivity.checkCoarseLocationPermission(gameActivity);
        if(gameActivity.M_Coarse_Allow) gameActivity.GotoCreateJoin(1);
    }
}
