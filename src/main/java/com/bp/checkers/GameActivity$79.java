/*
 * Click handler for the waiting side of a two-player session, chosen by the type fixed at
 * construction. For type 1 it uses Bluetooth: if the adapter is off it asks to enable it.
 * Otherwise it creates the controller, requests discoverability if needed, starts the Bluetooth
 * service as server and shows a join dialog that waits for a device. For type 2 it posts
 * GameActivity$90 to the UI thread, and any other type does nothing.
 */
package com.bp.checkers;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

public class GameActivity$79 implements View.OnClickListener {
    public final int val$type;
    public final GameActivity this$0;

    public GameActivity$79(GameActivity this$0, int type) {
        this.this$0 = this$0;
        this.val$type = type;
    }

    @Override
    public void onClick(View v) {
        if (this.val$type == 1) {
            // With no default adapter the device has no Bluetooth, and the click is ignored.
            if (BluetoothAdapter.getDefaultAdapter() != null) {
                if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    // Request code 3 tags this enable request for the activity's result callback.
                    this.this$0.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 3);
                } else if (this.this$0.CreateBT()) {
                    // A null mBluetoothAdapter counts as not discoverable, so discoverability is
                    // then requested if the controller reports available or enabled.
                    boolean isdiscoverable = this.this$0.mBTController.mBluetoothAdapter != null && this.this$0.mBTController.mBluetoothAdapter.getScanMode() == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE;
                    if (!isdiscoverable && (this.this$0.mBTController.isAvailable() || this.this$0.mBTController.isEnabled())) {
                        try {
                            Intent discoverableIntent = new Intent("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE");
                            // Discoverability is asked for 300 seconds; a failure to launch the
                            // request is swallowed and the wait dialog still opens.
                            discoverableIntent.putExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION", 300);
                            this.this$0.mBTController.mContext.startActivity(discoverableIntent);
                        } catch (Throwable th) {
                        }
                    }
                    // An empty ConnecttoMAC marks no target device; server is set true only when a
                    // service exists to start.
                    this.this$0.mBTController.ConnecttoMAC = "";
                    if (this.this$0.mBTController.mBluetoothService != null) {
                        this.this$0.mBTController.mBluetoothService.start();
                        this.this$0.mBTController.server = true;
                    }
                    this.this$0.waitdialog = new GameActivity$7(this.this$0, this.this$0);
                    this.this$0.ShowJoinDialog(this.this$0.waitdialog, this.this$0.getString(R.string.id_wait_a_device), null, new GameActivity$8(this.this$0));
                }
            }
        }
        if (this.val$type == 2) {
            this.this$0.runOnUiThread(new GameActivity$90(this.this$0));
        }
    }
}
