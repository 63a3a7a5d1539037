// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall.
package com.google.android.gms.common.api.internal;

public class TaskApiCall {
    public static class Builder {
        public RemoteCall zaa;

        public Builder(Object unused) {
        }

        /**
         * Skips the real check that zaa was set.
         */
        public TaskApiCall build() {
            return new TaskApiCall();
        }
    }
}
