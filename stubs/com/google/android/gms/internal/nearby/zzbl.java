// Stand-in for com.google.android.gms.internal.nearby.zzbl.
package com.google.android.gms.internal.nearby;

public final class zzbl {
    public static final zzbz zzcl = new zzbz();

    private zzbl() {
    }
}
