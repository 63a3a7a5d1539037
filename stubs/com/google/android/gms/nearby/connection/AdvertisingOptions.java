// Stand-in for com.google.android.gms.nearby.connection.AdvertisingOptions.
package com.google.android.gms.nearby.connection;

public final class AdvertisingOptions {
    public static final class Builder {
        public Builder setStrategy(Strategy strategy) {
            // The strategy is dropped; the real builder stores it.
            return this;
        }

        public AdvertisingOptions build() {
            return new AdvertisingOptions();
        }
    }
}
