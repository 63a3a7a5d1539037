// Stand-in for com.google.android.gms.common.api.internal.BasePendingResult: holds one Result and tells status listeners.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePendingResult {
    public interface StatusListener {
        void onComplete(Status status);
    }

    private Result result;
    private final List<StatusListener> listeners = new ArrayList<>();

    public synchronized void setResult(Result r) {
        // A second call replaces the result here; the real class throws IllegalStateException.
        result = r;
        for (StatusListener l : listeners) l.onComplete(r.getStatus());
        listeners.clear();
    }

    public synchronized void addStatusListener(StatusListener listener) {
        if (result != null) listener.onComplete(result.getStatus()); else listeners.add(listener);
    }
}
