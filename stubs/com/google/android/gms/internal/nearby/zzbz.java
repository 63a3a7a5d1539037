// Stand-in for com.google.android.gms.internal.nearby.zzbz (type only).
package com.google.android.gms.internal.nearby;

public final class zzbz {
}
