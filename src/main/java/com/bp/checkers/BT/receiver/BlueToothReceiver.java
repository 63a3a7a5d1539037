/*
 * Translates Bluetooth adapter and device broadcasts into BluetoothListener calls, unpacking each
 * intent's extras into typed arguments. Intents with other actions are ignored, and so is every
 * intent while the listener is not a BluetoothListener.
 */
package com.bp.checkers.BT.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bp.checkers.BT.base.BaseListener;
import com.bp.checkers.BT.base.BluetoothListener;

// Forwards the adapter and discovery broadcasts registered by CreateBT to the listener.
public class BlueToothReceiver extends BroadcastReceiver {
	public final BaseListener mListener;

	public BlueToothReceiver(BaseListener listener)
	{
		mListener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Checked on each broadcast because the field is typed as the marker interface; a null
		// listener also fails instanceof and returns here.
		if (!(mListener instanceof BluetoothListener))
			return;
		BluetoothListener l = (BluetoothListener) mListener;
		String action = intent.getAction();
		// Missing extras fall back to Short.MIN_VALUE for rssi and BluetoothAdapter.ERROR for
		// modes and states, so listeners see those values as sentinels; discovery start and finish
		// share one callback, which gets the action string to tell them apart.
		if (BluetoothDevice.ACTION_FOUND.equals(action))
			l.onActionDeviceFound((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE), intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE));
		else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action) || BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action))
			l.onActionDiscoveryStateChanged(action);
		else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action))
			l.onActionScanModeChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_SCAN_MODE, BluetoothAdapter.ERROR), intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.ERROR));
		else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action))
			l.onActionStateChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.ERROR), intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
	}
}
