// Stand-in for com.google.android.gms.internal.ads.zzbx: zzel maps method number n to switch case n.
package com.google.android.gms.internal.ads;

public final class zzbx {
    public static final int[] zzel = {1, 2, 3, 4, 5, 6, 7};

    private zzbx() {
    }
}
