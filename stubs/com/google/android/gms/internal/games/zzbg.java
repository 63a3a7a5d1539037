// Stand-in for com.google.android.gms.internal.games.zzbg.
package com.google.android.gms.internal.games;

import com.google.android.gms.common.api.internal.RemoteCall;

public class zzbg implements RemoteCall {
    public zzbg(RemoteCall call) {
    }
}
