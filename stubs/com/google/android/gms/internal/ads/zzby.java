// Stand-in for com.google.android.gms.internal.ads.zzby (zzeu is an enum verifier; nothing calls it here).
package com.google.android.gms.internal.ads;

public final class zzby {
    public static final Object zzeu = new Object();

    private zzby() {
    }
}
