// Stand-in for com.google.android.gms.internal.games.zzco.
package com.google.android.gms.internal.games;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class zzco {
    public static final RemoteCall zzev = new RemoteCall() { };

    private zzco() {
    }
}
