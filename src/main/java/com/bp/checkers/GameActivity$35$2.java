/*
 * Yes handler of the prompt. It dismisses the dialog if it is showing, sends the fixed message
 * when the game's MultiplayerType is above 1, and then always returns to the main menu.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;

public class GameActivity$35$2 implements View.OnClickListener {
    public final GameActivity$35 this$1;
    public final Dialog val$listdialog;

    public GameActivity$35$2(GameActivity$35 this$1, Dialog dialog) {
        this.this$1 = this$1;
        this.val$listdialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.val$listdialog != null && this.val$listdialog.isShowing()) {
            this.val$listdialog.dismiss();
        }
        // With a MultiplayerType of 0 or 1, nothing is sent.
        if (this.this$1.val$GC.GD.MultiplayerType > 1) {
            this.this$1.this$0.SendData(this.this$1.val$GC.GD.MultiplayerType, "9,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
        }
        this.this$1.this$0.GotoMainMenu(false);
    }


}
