/*
 * Button handler that passes the tap on to GotoGameServices and ignores the clicked view.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$99 implements View.OnClickListener {
    public final GameActivity gameActivity;

    public GameActivity$99(GameActivity activity) {
        gameActivity = activity;
    }

    @Override
    public void onClick(View v) {
        gameActivity.GotoGameServices();
    }
}
