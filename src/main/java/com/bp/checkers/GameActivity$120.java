/*
 * Click listener that sends the player to the multiplayer screen by calling GotoMultiPlayer on the
 * activity.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$120
implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivity$120(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.GotoMultiPlayer();
    }
}
