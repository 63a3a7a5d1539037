// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient$zzd (type only).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInClient$zzd {
}
