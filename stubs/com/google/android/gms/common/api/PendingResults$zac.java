// Stand-in for com.google.android.gms.common.api.PendingResults$zac: a pending result set directly.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class PendingResults$zac extends BasePendingResult {
    public PendingResults$zac(GoogleApiClient client) {
    }
}
