/*
 * Button handler that calls GotoOnline with no arguments and does nothing else with the click.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$95 implements View.OnClickListener {
    public final GameActivity gameActivity;

    public GameActivity$95(GameActivity activity) {
        gameActivity = activity;
    }

    @Override
    public void onClick(View v) {
        gameActivity.GotoOnline();//multiplayer
    }
}
