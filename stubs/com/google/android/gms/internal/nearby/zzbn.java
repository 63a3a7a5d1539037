// Stand-in for com.google.android.gms.internal.nearby.zzbn: the "stop all endpoints" call of zzbd.zaa.
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.internal.TaskApiCall;

public class zzbn extends TaskApiCall {
    public zzbn(zzbz unused) {
    }
}
