// Stand-in for com.google.android.gms.internal.ads.zzelg (enum with a wire number).
package com.google.android.gms.internal.ads;

public interface zzelg {
    int zzv();
}
