/*
 * Manages one Bluetooth RFCOMM link through three worker threads, at most one of each held in
 * fields: AcceptThread waits for a peer, ConnectThread dials out, and ConnectedThread reads. When
 * a thread finishes it re-enters the service lock and acts only if it is still the current one, so
 * cancelThreads and connected can replace threads without late results leaking through. Every
 * state change goes through setState, which notifies the listener.
 */
package com.bp.checkers.BT.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import com.bp.checkers.BT.base.BaseListener;
import com.bp.checkers.BT.base.BluetoothListener;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

// RFCOMM link to one opponent: the host listens (start), the client connects (ConnectThread).
// States: 0 none, 1 listening, 2 connecting, 3 connected, 7 connection failed or lost.
// Callers lock the service instance, so state changes are synchronized on it.
public class BluetoothService {
	/**
	 * The server record and the client socket both use this UUID, so the two sides meet only when
	 * it matches.
	 */
	public static UUID mAppUuid = UUID.fromString("80a80c3e-0c13-4e26-8dd4-bb986bb71ac4");

	public int mState = 0;
	public BaseListener mBluetoothListener;
	public ConnectThread mConnectThread;
	public ConnectedThread mConnectedThread;
	public AcceptThread mAcceptThread;
	private final BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();

	/**
	 * The listener callback runs with the service lock held and on whichever thread changed the
	 * state.
	 */
	public synchronized void setState(int state)
	{
		mState = state;
		if (mBluetoothListener instanceof BluetoothListener)
			((BluetoothListener) mBluetoothListener).onBluetoothServiceStateChanged(state);
	}

	public synchronized void start()
	{
		// Cancelling first drops any earlier accept, dial or open link before a new listen begins.
		cancelThreads();
		(mAcceptThread = new AcceptThread()).start();
		setState(1);
	}

	public synchronized void stop()
	{
		cancelThreads();
		setState(0);
	}

	// Threads that are no longer the current ones end without reporting a state.
	private void cancelThreads()
	{
		if (mAcceptThread != null)
			mAcceptThread.cancel();
		if (mConnectThread != null)
			mConnectThread.cancel();
		if (mConnectedThread != null)
			mConnectedThread.cancel();
		// Fields are cleared after cancel, so the cancelled threads' ownership checks fail and
		// they close their own sockets without touching the state.
		mAcceptThread = null;
		mConnectThread = null;
		mConnectedThread = null;
	}

	// Both sides: the accept socket is closed, so only this opponent is kept.
	private synchronized void connected(BluetoothSocket socket, BluetoothDevice device)
	{
		// The connect thread is left alone; on the client path it has already cleared
		// mConnectThread before calling here.
		if (mAcceptThread != null)
			mAcceptThread.cancel();
		if (mConnectedThread != null)
			mConnectedThread.cancel();
		mAcceptThread = null;
		(mConnectedThread = new ConnectedThread(socket, device)).start();
		setState(3);
	}

	/**
	 * Any failure is swallowed, including the NullPointerException from a socket that was never
	 * created.
	 */
	private static void close(Closeable c)
	{
		try
		{
			c.close();
		}
		catch (Exception e) {}
	}

	public class AcceptThread extends Thread {
		public BluetoothServerSocket mmServerSocket;

		AcceptThread()
		{
			try
			{
				// On failure the field stays null and run returns at once through its catch.
				mmServerSocket = mAdapter.listenUsingRfcommWithServiceRecord("Checkers", mAppUuid);
			}
			catch (Exception e) {}
		}

		@Override
		public void run()
		{
			BluetoothSocket socket;
			try
			{
				// Blocks until a peer connects or cancel closes the server socket, which makes
				// accept throw.
				socket = mmServerSocket.accept();
			}
			catch (Exception e)
			{
				return;
			}
			synchronized (BluetoothService.this)
			{
				// A thread cancelled or replaced while blocked closes the socket it got instead of
				// taking over the link.
				if (mAcceptThread == this)
				{
					connected(socket, socket.getRemoteDevice());
					return;
				}
			}
			close(socket);
		}

		void cancel()
		{
			close(mmServerSocket);
			interrupt();
		}
	}

	public class ConnectThread extends Thread {
		public BluetoothSocket mmSocket;
		public final BluetoothDevice mmDevice;

		public ConnectThread(BluetoothDevice device)
		{
			mmDevice = device;
			try
			{
				mmSocket = device.createRfcommSocketToServiceRecord(mAppUuid);
			}
			catch (Exception e) {}
		}

		@Override
		public void run()
		{
			boolean ok = false;
			try
			{
				// Blocks until the link opens or fails; cancel closing the socket ends the wait
				// early with an exception.
				mmSocket.connect();
				ok = true;
			}
			catch (Exception e) {}
			synchronized (BluetoothService.this)
			{
				if (mConnectThread == this)
				{
					mConnectThread = null;
					if (ok)
					{
						connected(mmSocket, mmDevice);
						return;
					}
					// Only a current attempt reports failure; a cancelled one just closes its
					// socket.
					setState(7);
				}
			}
			close(mmSocket);
		}

		void cancel()
		{
			close(mmSocket);
			interrupt();
		}
	}

	public class ConnectedThread extends Thread {
		public final BluetoothSocket mmSocket;
		public final BluetoothDevice mmDevice;
		public InputStream mmInStream;
		public OutputStream mmOutStream;

		public ConnectedThread(BluetoothSocket socket, BluetoothDevice device)
		{
			mmSocket = socket;
			mmDevice = device;
			try
			{
				mmInStream = socket.getInputStream();
				mmOutStream = socket.getOutputStream();
			}
			catch (IOException e) {}
		}

		// Each read is passed on as one message; callers write to mmOutStream directly.
		@Override
		public void run()
		{
			// Each callback carries at most 1024 bytes.
			byte[] buffer = new byte[1024];
			try
			{
				// read returns -1 at end of stream and throws once the socket is closed; either
				// ends the loop.
				for (int n; (n = mmInStream.read(buffer)) >= 0;)
					if (mBluetoothListener instanceof BluetoothListener)
						((BluetoothListener) mBluetoothListener).onReadData(mmDevice, Arrays.copyOf(buffer, n));
			}
			catch (Exception e) {}
			synchronized (BluetoothService.this)
			{
				// Only an end of the current link reports 7; after stop or replacement the state
				// is left to whoever replaced it.
				if (mConnectedThread == this)
				{
					mConnectedThread = null;
					setState(7);
				}
			}
			close(mmSocket);
		}

		void cancel()
		{
			close(mmSocket);
			interrupt();
		}
	}
}
