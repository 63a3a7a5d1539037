/*
 * Starts the joining side of a LAN game. It marks this device as the discovering side (mLANHost
 * 1), gives it a fresh device-list adapter, resets LANconnecting and restarts Nearby discovery
 * with P2P_CLUSTER. The outcome is handled by $88.
 */
package com.bp.checkers;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.Strategy;

public class GameActivity$89 implements Runnable {
    public final GameActivity gameActivity;

    public GameActivity$89(GameActivity activity) {
        gameActivity = activity;
    }

    @Override
    public void run() {
        gameActivity.mLANHost = 1;
        gameActivity.LanDevices = new GameActivity$87(gameActivity, gameActivity, R.layout.list_item);
        String SERVICE_ID = gameActivity.getString(R.string.service_id);
        gameActivity.LANconnecting = -1;
        try {
            // Any discovery still running is stopped first, so each run begins from none active;
            // errors from stopping are ignored.
            Nearby.getConnectionsClient(gameActivity).stopDiscovery();
        } catch (Exception e) {
        }
        final DiscoveryOptions discoveryOptions =new DiscoveryOptions.Builder().setStrategy(Strategy.P2P_CLUSTER).build();
        // Found endpoints go to mEndpointDiscoveryCallback. The service id comes from the same
        // resource $90 advertises under, so both sides match.
        Nearby.getConnectionsClient(gameActivity).startDiscovery(SERVICE_ID, gameActivity.mEndpointDiscoveryCallback, discoveryOptions).addOnCompleteListener(new GameActivity$88(gameActivity));
    }
}
