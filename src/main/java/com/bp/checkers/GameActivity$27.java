/*
 * Click handler that dismisses and clears the activity's dialog if it is showing. It then always
 * returns to the main menu with false.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$27 implements View.OnClickListener {
    public final GameActivity this$0;

    public GameActivity$27(GameActivity gameActivity) {
        this.this$0 = gameActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.this$0.dialog != null && this.this$0.dialog.isShowing()) {
            this.this$0.dialog.dismiss();
            this.this$0.dialog = null;
        }
        this.this$0.GotoMainMenu(false);
    }
}
