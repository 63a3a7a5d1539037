/*
 * Success listener for a player lookup. It copies the player's display name and player ID into the
 * activity's PlayerName and PlayerIdGoogleGames fields, then saves both to the private "opt_dat"
 * preferences.
 */
package com.bp.checkers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnSuccessListener;

public class GameActivity$161
    implements OnSuccessListener {

    
    public final GameActivity this$0;

    public GameActivity$161(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onSuccess(Object result) {
        // The listener is untyped, so the result is cast. Any other result type throws
        // ClassCastException.
        Player player = (Player)result;
        this$0.PlayerName = player.getDisplayName();
        this$0.PlayerIdGoogleGames = player.getPlayerId();
        // Name and ID persist in "opt_dat" across restarts. apply() writes asynchronously.
        SharedPreferences.Editor editor = this$0.getSharedPreferences("opt_dat", Context.MODE_PRIVATE).edit();
        // The keys "PlayerName" and "PlayerNameID" must match wherever these values are read back.
        editor.putString("PlayerName", this$0.PlayerName);
        editor.putString("PlayerNameID", this$0.PlayerIdGoogleGames);
        editor.apply();
    }
}
