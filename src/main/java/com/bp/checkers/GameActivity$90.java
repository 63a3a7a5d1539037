/*
 * Starts the hosting side of a LAN game. It marks this device as the advertising side (mLANHost 0)
 * and restarts Nearby advertising under the shared service id with P2P_CLUSTER. The outcome goes
 * to $93, which opens the waiting dialog, and incoming connections go to
 * mConnectionLifecycleCallback.
 */
package com.bp.checkers;

import android.os.Build;

import app.text.StringHelper;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.Strategy;

public class GameActivity$90 implements Runnable {
    public final GameActivity gameActivity;

    public GameActivity$90(GameActivity activity) {
        gameActivity = activity;
    }

    @Override
    public void run() {
        gameActivity.mLANHost = 0;
        String MANU = Build.MANUFACTURER;
        String ModelName = Build.MODEL;
        // The advertised name gets the manufacturer in front unless the model already starts with
        // it. For example, manufacturer "Foo" with model "Bar 2" gives "Foo Bar 2", while model
        // "Foo Bar 2" is kept as is.
        if (!ModelName.startsWith(MANU)) {
            ModelName = StringHelper.concatTriple(MANU, " ", ModelName);
        }
        try {
            // Any earlier advertising is stopped first so a repeated tap starts cleanly; errors
            // from stopping are ignored.
            Nearby.getConnectionsClient(gameActivity).stopAdvertising();
        } catch (Exception e) {
        }
        String SERVICE_ID = gameActivity.getString(R.string.service_id);
        final AdvertisingOptions advertisingOptions = new AdvertisingOptions.Builder().setStrategy(Strategy.P2P_CLUSTER).build();
        Nearby.getConnectionsClient(gameActivity)
                .startAdvertising(
                        ModelName, SERVICE_ID, gameActivity.mConnectionLifecycleCallback, advertisingOptions)
                .addOnCompleteListener(
                        new GameActivity$93(gameActivity));
    }
}
