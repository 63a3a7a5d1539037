// Stand-in for com.google.android.gms.common.internal.zap: completes the sign-in Task from the pending result's status.
package com.google.android.gms.common.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInClient$zzd;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.tasks.TaskCompletionSource;

public class zap implements BasePendingResult.StatusListener {
    private final TaskCompletionSource<Object> source;

    public zap(OptionalPendingResultImpl result, TaskCompletionSource<Object> source, GoogleSignInClient$zzd callback, PendingResultUtil$zaa converter) {
        this.source = source;
    }

    @Override
    public void onComplete(Status status) {
        // Success sets null rather than a converted result, and failure sets a plain Exception
        // where the real class gives ApiException.
        if (status.isSuccess()) source.setResult(null);
        else source.setException(new Exception(status.getStatusCode() + ": sign-in failed"));
    }
}
