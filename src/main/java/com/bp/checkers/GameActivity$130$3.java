/*
 * No handler of the clear-statistics prompt. It only closes the dialog, when the dialog exists and
 * is showing, so the statistics stay as they are.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;

public class GameActivity$130$3
implements View.OnClickListener {
    public final Dialog listDialog;

    public GameActivity$130$3(GameActivity$130 parent, Dialog dialog) {
        this.listDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.listDialog != null && this.listDialog.isShowing()) {
            this.listDialog.dismiss();
        }
    }
}
