/*
 * Click handler that stops Bluetooth and closes the given list dialog, but does nothing while the
 * activity's Bluetooth controller exists and has a non-empty ConnecttoMAC.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;

public class GameActivity$114
implements View.OnClickListener {
    public final GameActivity activity;
    public final Dialog listDialog;

    public GameActivity$114(GameActivity gameActivity, Dialog dialog) {
        this.activity = gameActivity;
        this.listDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Keep the dialog open while a Bluetooth connection target is set
        if (this.activity.mBTController != null && !this.activity.mBTController.ConnecttoMAC.equalsIgnoreCase("")) {
            return;
        }
        // Bluetooth is stopped before the dialog closes.
        this.activity.StopBT();
        // The null and isShowing checks make a click after the dialog is gone do nothing.
        if (this.listDialog != null && this.listDialog.isShowing()) {
            this.listDialog.dismiss();
        }
    }
}
