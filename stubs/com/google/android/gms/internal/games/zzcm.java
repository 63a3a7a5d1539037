// Stand-in for com.google.android.gms.internal.games.zzcm (a Games API client).
package com.google.android.gms.internal.games;

import android.app.Activity;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.games.Games;

public class zzcm extends GoogleApi {
    public zzcm(Activity activity, Games.GamesOptions options) {
    }
}
