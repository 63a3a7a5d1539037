/*
 * Click handler that starts a game straight from the activity's current global settings. These are
 * the selected profile, player colour, difficulty, rush mode and undo flag, plus the profile's
 * board size, who-starts-first value and checkers position. All of them are passed to StartGame
 * together with fixed literal arguments.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$138 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$138(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        int profile = this$0.Global_Profile;
        int playerColor = this$0.Global_PlayerColor;
        // The profile stores an index into the BoardSize array, not the size itself. The looked-up
        // value is what StartGame receives.
        int boardSize = this$0.BoardSize[this$0.Profiles.get(profile).BoardSize];
        int difficulty = this$0.Global_Difficulty;
        int rushMode = this$0.Global_RushMode;
        boolean undo = this$0.Global_UNDO;
        // New zeroed arrays of lengths 3 and 5 are built on each click, so separate games get
        // separate arrays.
        int[] threeZeros = {0, 0, 0};
        int[] fiveZeros = {0, 0, 0, 0, 0};
        int whoStartsFirst = this$0.Profiles.get(this$0.Global_Profile).WhoStartsFirst;
        this$0.StartGame(1, 1, profile, playerColor, boardSize, difficulty, rushMode, undo, -1, threeZeros, fiveZeros, 0, whoStartsFirst, this$0.Profiles.get(this$0.Global_Profile).CheckersPosition);
    }
}
