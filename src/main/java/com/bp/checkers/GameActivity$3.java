/*
 * Bluetooth listener that keeps the controller's device list in step with discovery and routes
 * service events to the activity. Each found device is appended, and the start of a discovery
 * empties the list. Received bytes become a String that is handled on the UI thread. Service
 * states 7 and 3 post their matching runnables there.
 */
package com.bp.checkers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.bp.checkers.BT.base.BluetoothListener;

public class GameActivity$3 implements BluetoothListener {
    public final GameActivity this$0;

    public GameActivity$3(GameActivity gameActivity) {
        this.this$0 = gameActivity;
    }

    @Override
    public void onActionDeviceFound(BluetoothDevice device, short rssi) {
        this.this$0.mBTController.adapterDevices.add(device);
        this.this$0.mBTController.adapterDevices.notifyDataSetChanged();
    }

    @Override
    public void onActionDiscoveryStateChanged(String discoveryState) {
        // Only the started action clears the list; other discovery states leave the devices
        // already found on show.
        if (discoveryState.equalsIgnoreCase(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {
            this.this$0.mBTController.adapterDevices.clear();
            this.this$0.mBTController.adapterDevices.notifyDataSetChanged();
        }
    }

    @Override
    public void onActionScanModeChanged(int preScanMode, int scanMode) {
    }

    @Override
    public void onActionStateChanged(int preState, int state) {
    }

    @Override
    public void onReadData(BluetoothDevice device, byte[] data) {
        // The bytes are decoded with the platform's default charset.
        String readMessage = new String(data, 0, data.length);
        this.this$0.runOnUiThread(new GameActivity$3$3(this, readMessage));
    }

    @Override
    public void onBluetoothServiceStateChanged(int state) {
        if (state == 7) {
            this.this$0.runOnUiThread(new GameActivity$3$1(this));
        }
        if (state == 3) {
            this.this$0.runOnUiThread(new GameActivity$3$2(this));
        }
    }
}
