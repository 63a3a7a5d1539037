// Stand-in for com.google.android.gms.games.Games.
package com.google.android.gms.games;

import android.app.Activity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {
    private Games() {
    }

    /**
     * Activity and account are ignored here, unlike Play Games.
     */
    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient();
    }

    public static final class GamesOptions {
        public static final class Builder {
            public GoogleSignInAccount zzas;
            public int zzan;

            public Builder(Object unused1, Object unused2) {
            }

            public GamesOptions build() {
                return new GamesOptions();
            }
        }
    }
}
