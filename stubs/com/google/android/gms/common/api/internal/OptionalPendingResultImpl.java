// Stand-in for com.google.android.gms.common.api.internal.OptionalPendingResultImpl.
package com.google.android.gms.common.api.internal;

public class OptionalPendingResultImpl {
    public final BasePendingResult zaa;

    public OptionalPendingResultImpl(BasePendingResult result) {
        zaa = result;
    }
}
