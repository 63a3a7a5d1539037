// Stand-in for com.google.android.gms.internal.ads.zzell (repeated field type).
package com.google.android.gms.internal.ads;

public interface zzell {
}
