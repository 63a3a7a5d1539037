// Stand-in for com.google.android.gms.common.internal.PendingResultUtil.
package com.google.android.gms.common.internal;

public final class PendingResultUtil {
    public static final PendingResultUtil$zaa zaa = new PendingResultUtil$zaa();

    private PendingResultUtil() {
    }
}
