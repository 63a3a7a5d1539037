// Stand-in for com.google.android.gms.nearby.connection.Strategy.
package com.google.android.gms.nearby.connection;

public final class Strategy {
    /**
     * Library also defines P2P_STAR.
     */
    public static final Strategy P2P_CLUSTER = new Strategy();

    private Strategy() {
    }
}
