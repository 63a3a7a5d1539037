package com.bp.checkers.BT;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.widget.ArrayAdapter;

import com.bp.checkers.BT.base.BaseListener;
import com.bp.checkers.BT.receiver.BlueToothReceiver;
import com.bp.checkers.BT.service.BluetoothService;

// Process-wide Bluetooth state that GameActivity.CreateBT points at the current activity.
public class BluetoothController {
	public static BluetoothController sBluetoothController;

	public Context mContext;
	public ArrayAdapter<BluetoothDevice> adapterDevices;
	public BluetoothAdapter mBluetoothAdapter;
	public BluetoothService mBluetoothService;
	public BaseListener mBluetoothListener;
	public BlueToothReceiver mReceiver;
	// Address of the device being connected to; "" when no attempt is pending.
	public String ConnecttoMAC = "";
	// True on the hosting side.
	public boolean server;

	public boolean isAvailable()
	{
		return mBluetoothAdapter != null;
	}

	public boolean isEnabled()
	{
		return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
	}

	public void disconnect()
	{
		ConnecttoMAC = "";
		if (mBluetoothService != null)
			mBluetoothService.stop();
	}
}
