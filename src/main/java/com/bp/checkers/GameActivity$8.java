/*
 * Item listener for the Bluetooth device list. The device at the chosen position in adapterDevices
 * is passed to connectToDevice, then the wait dialog is closed and the menu buttons are
 * invalidated.
 */
package com.bp.checkers;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$8 implements AdapterView.OnItemClickListener {
    public final GameActivity this$0;

    public GameActivity$8(GameActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        BluetoothDevice btDevice = this.this$0.mBTController.adapterDevices.getItem(position);
        GameActivity.connectToDevice(this.this$0, btDevice);
        // The wait dialog is dismissed before InvalidateAllMenuButtons runs with true.
        this.this$0.waitdialog.dismiss();
        this.this$0.InvalidateAllMenuButtons(true);
    }
}
