/*
 * Click listener that opens the leaderboard for the online profile, reading Global_OnlineProfile
 * when the click happens rather than when the listener is built.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$123
implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivity$123(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.ShowLeaderBoard(this.activity.Global_OnlineProfile);
    }
}
