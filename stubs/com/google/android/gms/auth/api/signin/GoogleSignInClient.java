// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient: silent sign-in fails at once (zzl() == 3).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInClient {
    public static final GoogleSignInClient$zzd zzbv = new GoogleSignInClient$zzd();

    public GoogleApiClient zah;
    public Context zaa;
    public Object zad_2;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        zaa = activity;
        zad_2 = options;
    }

    public int zzl() {
        return 3;
    }

    public Intent getSignInIntent() {
        // An empty Intent here; the real client's intent opens the sign-in screen.
        return new Intent();
    }
}
