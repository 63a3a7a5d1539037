/*
 * Click handler that only dismisses the dialog it was built with, and only when that dialog exists
 * and is showing; the activity argument is not kept.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;

public class GameActivity$115
implements View.OnClickListener {
    public final Dialog listDialog;

    public GameActivity$115(GameActivity gameActivity, Dialog dialog) {
        this.listDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.listDialog != null && this.listDialog.isShowing()) {
            this.listDialog.dismiss();
        }
    }
}
