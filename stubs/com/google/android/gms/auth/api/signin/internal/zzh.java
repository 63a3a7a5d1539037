// Stand-in for com.google.android.gms.auth.api.signin.internal.zzh (silent sign-in call; never enqueued by the stand-ins).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;

public class zzh extends BaseImplementation$ApiMethodImpl {
    public zzh(GoogleApiClient client, Context context, GoogleSignInOptions options) {
    }
}
