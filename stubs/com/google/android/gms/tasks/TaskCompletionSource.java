// Stand-in for com.google.android.gms.tasks.TaskCompletionSource: completes its Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    /**
     * Public here, unlike the library's field.
     */
    public final Task<TResult> zza = new Task<>();

    public Task<TResult> getTask() {
        return zza;
    }

    public void setResult(TResult result) {
        zza.complete(result, null);
    }

    public void setException(Exception e) {
        zza.complete(null, e);
    }
}
