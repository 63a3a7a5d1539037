// Stand-in for com.google.android.gms.nearby.connection.DiscoveryOptions.
package com.google.android.gms.nearby.connection;

public final class DiscoveryOptions {
    public static final class Builder {
        public Builder setStrategy(Strategy strategy) {
            // The strategy is dropped; the real builder stores it.
            return this;
        }

        public DiscoveryOptions build() {
            return new DiscoveryOptions();
        }
    }
}
