// Stand-in for com.google.android.gms.nearby.connection.Payload (bytes payloads only).
package com.google.android.gms.nearby.connection;

public final class Payload {
    public @interface Type {
        int BYTES = 1;
    }

    private final byte[] bytes;

    private Payload(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Payload fromBytes(byte[] bytes) {
        return new Payload(bytes);
    }

    public int getType() {
        // Always BYTES; the real class also carries file and stream payloads.
        return Type.BYTES;
    }

    public byte[] asBytes() {
        return bytes;
    }
}
