// Stand-in for com.google.android.gms.internal.ads.zzene (message schema info).
package com.google.android.gms.internal.ads;

public final class zzene {
    public zzene(Object defaultInstance, String info, Object[] objects) {
    }
}
