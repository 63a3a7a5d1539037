/*
 * Callbacks for discovery, adapter state, incoming data and link state, each invoked only after an
 * instanceof check on the stored listener.
 */
package com.bp.checkers.BT.base;

import android.bluetooth.BluetoothDevice;

// Bluetooth events reported by BlueToothReceiver (onAction*) and BluetoothService (the rest).
public interface BluetoothListener extends BaseListener {
	/**
	 * rssi is Short.MIN_VALUE when the broadcast carries none.
	 */
	void onActionDeviceFound(BluetoothDevice device, short rssi);
	void onActionDiscoveryStateChanged(String discoveryState);
	void onActionScanModeChanged(int preScanMode, int scanMode);
	void onActionStateChanged(int preState, int state);
	/**
	 * Runs on the reading thread, not the main thread; data is a fresh copy sized to the bytes
	 * read.
	 */
	void onReadData(BluetoothDevice device, byte[] data);
	void onBluetoothServiceStateChanged(int state);
}
