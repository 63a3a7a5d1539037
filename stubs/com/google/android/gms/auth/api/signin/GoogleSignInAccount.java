// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.util.Clock;

public class GoogleSignInAccount {
    public static final Clock zaa = System::currentTimeMillis;

    public long zai;
}
