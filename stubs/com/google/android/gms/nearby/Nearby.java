// Stand-in for com.google.android.gms.nearby.Nearby: one in-process ConnectionsClient per Context.
package com.google.android.gms.nearby;

import android.content.Context;
import com.google.android.gms.internal.nearby.zzbd;
import com.google.android.gms.nearby.connection.ConnectionsClient;

public final class Nearby {
    private Nearby() {
    }

    public static ConnectionsClient getConnectionsClient(Context context) {
        return zzbd.get(context);
    }
}
