// Stand-in for com.google.android.gms.nearby.connection.ConnectionsClient.
package com.google.android.gms.nearby.connection;

import com.google.android.gms.tasks.Task;

/**
 * Only the calls used here; the real one also has rejectConnection.
 */
public interface ConnectionsClient {
    Task<Void> startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options);

    Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options);

    Task<Void> requestConnection(String name, String endpointId, ConnectionLifecycleCallback callback);

    Task<Void> acceptConnection(String endpointId, PayloadCallback callback);

    Task<Void> sendPayload(String endpointId, Payload payload);

    void disconnectFromEndpoint(String endpointId);

    void stopAdvertising();

    void stopDiscovery();
}
