// Stand-in for com.google.android.gms.common.internal.PendingResultUtil$zaa (result converter; type only).
package com.google.android.gms.common.internal;

public class PendingResultUtil$zaa {
}
