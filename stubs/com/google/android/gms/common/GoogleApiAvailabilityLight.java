// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight: Play services always available.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailabilityLight {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 1;

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        // Always SUCCESS, with no real device check.
        return ConnectionResult.SUCCESS;
    }
}
