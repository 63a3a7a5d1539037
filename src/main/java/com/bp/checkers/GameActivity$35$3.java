/*
 * No handler of the prompt: it only dismisses the captured dialog if it is non-null and showing.
 * The outer object is not kept.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;

public class GameActivity$35$3 implements View.OnClickListener {
    public final Dialog val$listdialog;

    public GameActivity$35$3(GameActivity$35 this$1, Dialog dialog) {
        this.val$listdialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.val$listdialog != null && this.val$listdialog.isShowing()) {
            this.val$listdialog.dismiss();
        }
    }


}
