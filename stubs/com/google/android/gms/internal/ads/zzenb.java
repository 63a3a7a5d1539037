// Stand-in for com.google.android.gms.internal.ads.zzenb: zzitn is the empty list.
package com.google.android.gms.internal.ads;

public final class zzenb implements zzell {
    public static final zzenb zzitn = new zzenb();

    private zzenb() {
    }
}
