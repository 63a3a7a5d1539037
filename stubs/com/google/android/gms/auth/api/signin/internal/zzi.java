// Stand-in for com.google.android.gms.auth.api.signin.internal.zzi: holds the sign-in logger.
package com.google.android.gms.auth.api.signin.internal;

import android.util.Log;

public final class zzi {
    public static final Logger zzci = new Logger();

    private zzi() {
    }

    public static final class Logger {
        public void d(String message) {
            Log.d("GoogleSignIn", message);
        }
    }
}
