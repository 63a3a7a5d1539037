// Stand-in for com.google.android.gms.common.api.GoogleApiClient (never created by the stand-ins).
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;

public abstract class GoogleApiClient {
    public abstract <T extends BaseImplementation$ApiMethodImpl> T enqueue(T call);
}
