/*
 * Click listener that opens the leaderboard for the local profile, passing Global_Profile as it
 * stands at the moment of the click.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$129
implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivity$129(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.ShowLeaderBoard(this.activity.Global_Profile);
    }
}
