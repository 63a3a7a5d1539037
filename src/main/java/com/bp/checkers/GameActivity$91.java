/*
 * Tracks the one LAN peer through Nearby's connection lifecycle. Each initiated connection, from
 * either side, is accepted at once, its endpoint id is stored in remoteLANEndpointId and a $91$1
 * payload listener is attached. A successful result moves only the side with mLANHost 0 on,
 * closing its wait dialog and entering the pre-game screen. A disconnect of the stored peer resets
 * the LAN state, and on a LAN game screen it reports the loss and returns to the join menu.
 */
package com.bp.checkers;

import android.widget.RelativeLayout;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsStatusCodes;

/**
 * Connection lifecycle callback, used as mConnectionLifecycleCallback when advertising and when
 * requesting a connection.
 */
public class GameActivity$91 extends ConnectionLifecycleCallback {
    public final GameActivity gameActivity;

    public GameActivity$91(GameActivity activity) {
        super();
        gameActivity = activity;
    }

    @Override
    public void onConnectionInitiated(String endpointId, ConnectionInfo conninfo) {
        gameActivity.remoteLANEndpointId = endpointId;
        try {
            Nearby.getConnectionsClient(gameActivity).acceptConnection(gameActivity.remoteLANEndpointId, new GameActivity$91$1(this));
        } catch (Exception e1) {
            // If accepting throws, the endpoint id stays stored while the user is asked to try
            // again.
            gameActivity.show_message("Connection error", "Try again", 1);
        }
    }

    @Override
    public void onConnectionResult(String endpointId, ConnectionResolution resolution) {
        if (resolution.getStatus().getStatusCode() == ConnectionsStatusCodes.STATUS_OK) {
            // mLANHost is 0 on the side that started advertising in $90; the discovering side does
            // not move on here.
            if (gameActivity.mLANHost == 0) {
                if (gameActivity.waitdialog != null)
                    gameActivity.waitdialog.dismiss();
                gameActivity.GotoBeforeGame(2, 3);
            }
        }
    }

    @Override
    public void onDisconnected(String endpointId) {
        // Disconnects from any endpoint other than the stored peer are ignored.
        if (endpointId.equalsIgnoreCase(gameActivity.remoteLANEndpointId)) {
            gameActivity.LANconnecting = -1;
            gameActivity.remoteLANEndpointId = "";
            gameActivity.mLANHost = -1;
            if (gameActivity.CurrentScreen == 1 && gameActivity.findViewById(R.id.activity_game) != null) {
                RelativeLayout root = gameActivity.findViewById(R.id.activity_game);
                // The tag is compared by reference. This matches because Integer.valueOf caches
                // small values, so a tag boxed from 3 is the same object.
                if (root.getTag() == Integer.valueOf(3)) {
                    gameActivity.show_message(gameActivity.getString(R.string.id_Multiplayer),
                            gameActivity.getString(R.string.id_You_were_disconnected_due_to_connection_error), 1);
                    gameActivity.GotoCreateJoin(2);//go back to connect menu
                }
            }
        }
    }
}
