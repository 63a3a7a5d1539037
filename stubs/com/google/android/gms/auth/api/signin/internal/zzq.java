// Stand-in for com.google.android.gms.auth.api.signin.internal.zzq: the sign-in store, always empty.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class zzq {
    private static final zzq instance = new zzq();

    public GoogleSignInOptions zzct;
    public GoogleSignInAccount zzcs;

    /**
     * Context ignored; fields stay null, nothing saved is loaded.
     */
    public static zzq zzd(Context context) {
        return instance;
    }
}
