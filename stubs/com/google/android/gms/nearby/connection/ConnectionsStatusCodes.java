// Stand-in for com.google.android.gms.nearby.connection.ConnectionsStatusCodes.
package com.google.android.gms.nearby.connection;

public final class ConnectionsStatusCodes {
    public static final int STATUS_OK = 0;

    private ConnectionsStatusCodes() {
    }
}
