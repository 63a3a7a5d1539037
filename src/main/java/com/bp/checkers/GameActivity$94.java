/*
 * Button handler that opens the pre-game screen by calling GotoBeforeGame with arguments 2 and 1.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$94 implements View.OnClickListener {
    public final GameActivity gameActivity;

    public GameActivity$94(GameActivity activity) {
        gameActivity = activity;
    }

    @Override
    public void onClick(View v) {
        gameActivity.GotoBeforeGame(2, 1);
    }
}
