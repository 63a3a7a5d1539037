package com.bp.checkers.BT.base;

// Marker type for Bluetooth listeners; events are delivered only to a BluetoothListener.
public interface BaseListener {
}
