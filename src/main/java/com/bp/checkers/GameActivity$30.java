/*
 * Click handler that starts a fresh game on the game view and calls RushStart. It then dismisses
 * and clears the activity's dialog if it is showing. The game view is cast without a null check,
 * so it must be present.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$30 implements View.OnClickListener {
    public final GameActivity this$0;

    public GameActivity$30(GameActivity gameActivity) {
        this.this$0 = gameActivity;
    }

    @Override
    public void onClick(View v) {
        ((GameClass) this.this$0.findViewById(R.id.game_id)).NewGame();
        this.this$0.RushStart();
        if (this.this$0.dialog != null && this.this$0.dialog.isShowing()) {
            this.this$0.dialog.dismiss();
            this.this$0.dialog = null;
        }
    }
}
