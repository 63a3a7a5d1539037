/*
 * Nearby Connections discovery callback that forwards events to the activity. A found endpoint's
 * ID and its info field zzq go to onEndpointFound, while a lost endpoint calls onEndpointLost
 * without its ID.
 */
package com.bp.checkers;

import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

public class GameActivity$86 extends EndpointDiscoveryCallback {
    public final GameActivity this$0;

    public GameActivity$86(GameActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onEndpointFound(String endpointId, DiscoveredEndpointInfo info) {
        this.this$0.onEndpointFound(endpointId, info.zzq);
    }

    @Override
    public void onEndpointLost(String endpointId) {
        this.this$0.onEndpointLost();
    }
}
