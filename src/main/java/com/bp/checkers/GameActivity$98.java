/*
 * Button handler that returns to the main menu by calling GotoMainMenu with false.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$98 implements View.OnClickListener {
    public final GameActivity gameActivity;

    public GameActivity$98(GameActivity activity) {
        gameActivity = activity;
    }

    @Override
    public void onClick(View v) {
        gameActivity.GotoMainMenu(false);
    }
}
