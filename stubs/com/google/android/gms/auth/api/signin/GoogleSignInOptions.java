// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import java.util.ArrayList;
import java.util.List;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

    public Account zah;
    public boolean zai;
    public boolean zaj;
    public String zal;

    public List<String> getScopes() {
        // Always empty; the real options list their requested scopes.
        return new ArrayList<>();
    }
}
