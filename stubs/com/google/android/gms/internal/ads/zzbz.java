// Stand-in for com.google.android.gms.internal.ads.zzbz.
package com.google.android.gms.internal.ads;

public final class zzbz {
}
