// Stand-in for com.google.android.gms.internal.ads.zzemx (message parser type).
package com.google.android.gms.internal.ads;

public interface zzemx<T> {
}
