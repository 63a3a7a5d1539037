// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: logged events are kept in zzb.events.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public final Recorder zzb = new Recorder();

    /**
     * The context is ignored here, while the real getInstance uses it to set up its shared
     * instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public static final class Recorder {
        /** Every logged event as (name, params), oldest first. */
        public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

        public void zzW(String origin, String name, Bundle params, boolean a, boolean b, Long timestamp) {
            events.add(Pair.create(name, params));
        }
    }
}
