// Stand-in for com.google.android.gms.common.api.Status.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status RESULT_SUCCESS = new Status(0, null);

    private final int statusCode;

    public Status(int statusCode, String statusMessage) {
        // The message is dropped here; the real Status keeps it.
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
