/*
 * Click handler that starts a game with the game type and multiplayer type fixed at construction,
 * and takes every other setting from the activity's globals and the selected profile when clicked.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$78 implements View.OnClickListener {
    public final int val$GameType;
    public final int val$MultiplayerType;
    public final GameActivity this$0;

    public GameActivity$78(GameActivity this$0, int gameType, int multiplayerType) {
        this.this$0 = this$0;
        this.val$GameType = gameType;
        this.val$MultiplayerType = multiplayerType;
    }

    @Override
    public void onClick(View v) {
        // The profile's BoardSize is an index into the activity's BoardSize array; the -1 values
        // and zeroed arrays are built fresh on each click.
        this.this$0.StartGame(this.val$GameType, this.val$MultiplayerType, this.this$0.Global_Profile, this.this$0.Global_PlayerColor, this.this$0.BoardSize[this.this$0.Profiles.get(this.this$0.Global_Profile).BoardSize], this.this$0.Global_Difficulty, this.this$0.Global_RushMode, this.this$0.Global_UNDO, -1, new int[]{0, 0, 0}, new int[]{0, 0, 0, 0, 0}, -1, this.this$0.Profiles.get(this.this$0.Global_Profile).WhoStartsFirst, this.this$0.Profiles.get(this.this$0.Global_Profile).CheckersPosition);
    }
}
