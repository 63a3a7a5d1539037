/*
 * Click listener that returns to the main menu by calling GotoMainMenu(false) on the activity.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$126
implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivity$126(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.GotoMainMenu(false);
    }
}
