// Stand-in for com.google.android.gms.ads.MobileAds: starts nothing.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Never calls the listener; the real SDK calls it on completion.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }

    public static void setAppMuted(boolean muted) {
    }
}
