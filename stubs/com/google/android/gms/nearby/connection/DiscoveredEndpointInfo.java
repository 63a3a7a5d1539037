// Stand-in for com.google.android.gms.nearby.connection.DiscoveredEndpointInfo: zzq is the endpoint name.
package com.google.android.gms.nearby.connection;

public final class DiscoveredEndpointInfo {
    public final String zzq;

    public DiscoveredEndpointInfo(String endpointName) {
        zzq = endpointName;
    }
}
