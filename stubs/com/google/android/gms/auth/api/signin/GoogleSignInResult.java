// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class GoogleSignInResult implements Result {
    private final Status status;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        // The account is dropped here; the real result keeps it.
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
