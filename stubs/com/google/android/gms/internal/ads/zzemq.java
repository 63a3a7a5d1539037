// Stand-in for com.google.android.gms.internal.ads.zzemq (message marker interface).
package com.google.android.gms.internal.ads;

public interface zzemq {
}
