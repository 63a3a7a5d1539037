/*
 * Click handler that closes the activity's current dialog and then asks "are you sure" in a yes/no
 * dialog built from GameActivity$35$1. The yes and no handlers share that dialog instance, so
 * either one can dismiss it. The yes handler reuses the game view passed in here.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$35 implements View.OnClickListener {
    public final GameActivity this$0;
    public final GameClass val$GC;

    public GameActivity$35(GameActivity gameActivity, GameClass gameClass) {
        this.this$0 = gameActivity;
        this.val$GC = gameClass;
    }

    @Override
    public void onClick(View v) {
        if (this.this$0.dialog != null && this.this$0.dialog.isShowing()) {
            this.this$0.dialog.dismiss();
            this.this$0.dialog = null;
        }
        String message = this.this$0.getString(R.string.id_Are_you_sure);
        GameActivity$35$1 mDialog = new GameActivity$35$1(this, this.this$0);
        this.this$0.show_YES_NO(mDialog, "", message, new GameActivity$35$2(this, mDialog), new GameActivity$35$3(this, mDialog));
    }
}
