// Stand-in for com.google.android.gms.internal.nearby.zzbd: a ConnectionsClient linking the endpoints of this process.
package com.google.android.gms.internal.nearby;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Joins the clients of this one process through static maps and posts every callback to the main
 * looper, unlike the real Nearby Connections client, which reaches other devices over the radios;
 * advertising, discovery, requesting, accepting, sending and disconnecting all look up the peer by
 * id in endpoints and edit the Link each side keeps for the other.
 */
public class zzbd extends GoogleApi implements ConnectionsClient {
    private static final Object LOCK = new Object();
    private static final Map<Context, zzbd> clients = new WeakHashMap<>();
    private static final Map<String, zzbd> endpoints = new HashMap<>();
    private static int lastId;

    /** Listener registrations; releasing them has nothing to do here. */
    public static final class Registrations {
        public void zza(zzbd client, String name) {
        }
    }

    /** One side of a connection: this side's lifecycle callback and, once accepted, its payload callback. */
    private static final class Link {
        final ConnectionLifecycleCallback lifecycle;
        PayloadCallback payloads;
        boolean connected;

        Link(ConnectionLifecycleCallback lifecycle) {
            this.lifecycle = lifecycle;
        }
    }

    public final Registrations zzcd = new Registrations();
    private final String id;
    private String name, advertisedService, discoveredService;
    private ConnectionLifecycleCallback advertisingCallback;
    private EndpointDiscoveryCallback discoveryCallback;
    private final Map<String, Link> links = new HashMap<>();

    private zzbd(String id) {
        this.id = id;
    }

    /** The client of this Context, created on first use. */
    public static zzbd get(Context context) {
        synchronized (LOCK) {
            return clients.computeIfAbsent(context, c -> {
                // Ids here come from a counter as endpoint1, endpoint2 and so on, while the real
                // service assigns its own ids.
                zzbd client = new zzbd("endpoint" + ++lastId);
                endpoints.put(client.id, client);
                return client;
            });
        }
    }

    /** Forgets every client, advertisement and connection (for tests). */
    public static void reset() {
        synchronized (LOCK) {
            clients.clear();
            endpoints.clear();
            lastId = 0;
        }
    }

    @Override
    public Task<Void> startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options) {
        synchronized (LOCK) {
            this.name = name;
            advertisedService = serviceId;
            advertisingCallback = callback;
            for (zzbd other : endpoints.values())
                if (other != this && serviceId.equals(other.discoveredService)) found(other.discoveryCallback, this);
        }
        return done(null);
    }

    @Override
    public Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options) {
        synchronized (LOCK) {
            discoveredService = serviceId;
            discoveryCallback = callback;
            for (zzbd other : endpoints.values())
                if (other != this && serviceId.equals(other.advertisedService)) found(callback, other);
        }
        return done(null);
    }

    @Override
    public void stopAdvertising() {
        synchronized (LOCK) {
            for (zzbd other : endpoints.values()) {
                EndpointDiscoveryCallback callback = other.discoveryCallback;
                if (other != this && advertisedService != null && advertisedService.equals(other.discoveredService))
                    post(() -> callback.onEndpointLost(id));
            }
            advertisedService = null;
            advertisingCallback = null;
        }
    }

    @Override
    public void stopDiscovery() {
        synchronized (LOCK) {
            discoveredService = null;
            discoveryCallback = null;
        }
    }

    @Override
    public Task<Void> requestConnection(String name, String endpointId, ConnectionLifecycleCallback callback) {
        synchronized (LOCK) {
            zzbd advertiser = endpoints.get(endpointId);
            if (advertiser == null || advertiser == this || advertiser.advertisingCallback == null)
                return done("unknown endpoint " + endpointId);
            ConnectionLifecycleCallback advertiserCallback = advertiser.advertisingCallback;
            links.put(endpointId, new Link(callback));
            advertiser.links.put(id, new Link(advertiserCallback));
            post(() -> callback.onConnectionInitiated(endpointId, new ConnectionInfo()));
            post(() -> advertiserCallback.onConnectionInitiated(id, new ConnectionInfo()));
        }
        return done(null);
    }

    @Override
    public Task<Void> acceptConnection(String endpointId, PayloadCallback callback) {
        synchronized (LOCK) {
            Link mine = links.get(endpointId);
            Link theirs = peerLink(endpointId);
            if (mine == null || theirs == null) return done("no connection pending with " + endpointId);
            mine.payloads = callback;
            if (theirs.payloads != null) {
                mine.connected = theirs.connected = true;
                post(() -> mine.lifecycle.onConnectionResult(endpointId, new ConnectionResolution(Status.RESULT_SUCCESS)));
                post(() -> theirs.lifecycle.onConnectionResult(id, new ConnectionResolution(Status.RESULT_SUCCESS)));
            }
        }
        return done(null);
    }

    @Override
    public Task<Void> sendPayload(String endpointId, Payload payload) {
        synchronized (LOCK) {
            Link mine = links.get(endpointId);
            Link theirs = peerLink(endpointId);
            if (mine == null || !mine.connected || theirs == null) return done("not connected to " + endpointId);
            Payload copy = Payload.fromBytes(payload.asBytes().clone());
            // Only onPayloadReceived is called here; the real client also reports progress through
            // onPayloadTransferUpdate.
            post(() -> theirs.payloads.onPayloadReceived(id, copy));
        }
        return done(null);
    }

    @Override
    public void disconnectFromEndpoint(String endpointId) {
        synchronized (LOCK) {
            links.remove(endpointId);
            zzbd peer = endpoints.get(endpointId);
            Link theirs = peer == null ? null : peer.links.remove(id);
            if (theirs != null) post(() -> theirs.lifecycle.onDisconnected(id));
        }
    }

    /** zaa(1, new zzbn(..)) stops all endpoints: every peer gets onDisconnected. */
    @Override
    public Task<Void> zaa(int method, TaskApiCall call) {
        if (call instanceof zzbn) {
            synchronized (LOCK) {
                for (String endpointId : new ArrayList<>(links.keySet())) disconnectFromEndpoint(endpointId);
            }
        }
        return done(null);
    }

    private Link peerLink(String endpointId) {
        zzbd peer = endpoints.get(endpointId);
        return peer == null ? null : peer.links.get(id);
    }

    private static void found(EndpointDiscoveryCallback callback, zzbd advertiser) {
        String endpointId = advertiser.id, endpointName = advertiser.name;
        post(() -> callback.onEndpointFound(endpointId, new DiscoveredEndpointInfo(endpointName)));
    }

    private static Task<Void> done(String error) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // Tasks here are complete before they are returned and fail with IllegalStateException,
        // where the real client completes them later and fails with ApiException.
        if (error == null) source.setResult(null); else source.setException(new IllegalStateException(error));
        return source.getTask();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
