// Stand-in for com.google.android.gms.common.api.GoogleApi: calls start nothing; their Task never completes.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleApi {
    public Task zaa(int method, TaskApiCall call) {
        return new TaskCompletionSource<Object>().getTask();
    }
}
