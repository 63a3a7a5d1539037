/*
 * Click handler for the joining side of a session, chosen by the type fixed at construction. For
 * type 1, if Bluetooth is off it asks to enable it. Otherwise it creates the controller, starts
 * device discovery as client and shows a join dialog that lists adapterDevices, with
 * GameActivity$10 handling a pick. For type 2 it empties the stored device lists and posts
 * GameActivity$89 to the UI thread.
 */
package com.bp.checkers;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

public class GameActivity$80 implements View.OnClickListener {
    public final int val$type;
    public final GameActivity this$0;

    public GameActivity$80(GameActivity this$0, int type) {
        this.this$0 = this$0;
        this.val$type = type;
    }

    @Override
    public void onClick(View v) {
        if (this.val$type == 1) {
            if (BluetoothAdapter.getDefaultAdapter() != null) {
                if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    this.this$0.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 3);
                } else if (this.this$0.CreateBT()) {
                    this.this$0.mBTController.ConnecttoMAC = "";
                    // Discovery starts only when the controller reports available or enabled, but
                    // the dialog opens either way with whatever adapterDevices holds.
                    if (this.this$0.mBTController.isAvailable() || this.this$0.mBTController.isEnabled()) {
                        this.this$0.mBTController.server = false;
                        this.this$0.mBTController.mBluetoothAdapter.startDiscovery();
                    }
                    this.this$0.waitdialog = new GameActivity$9(this.this$0, this.this$0);
                    this.this$0.ShowJoinDialog(this.this$0.waitdialog, this.this$0.getString(R.string.id_Choose_a_device), this.this$0.mBTController.adapterDevices, new GameActivity$10(this.this$0));
                }
            }
        }
        if (this.val$type == 2) {
            // All device lists are emptied before GameActivity$89 runs, so no earlier results
            // remain; LanDevices may be null and is cleared only if present.
            this.this$0.list_deviceadres.clear();
            this.this$0.list_devicename.clear();
            this.this$0.list_deviceposition.clear();
            if (this.this$0.LanDevices != null) {
                this.this$0.LanDevices.clear();
            }
            this.this$0.runOnUiThread(new GameActivity$89(this.this$0));
        }
    }
}
