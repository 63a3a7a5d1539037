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
        // The profile's BoardSize is an index into the activity's BoardSize table.
        int boardSize = this$0.BoardSize[((GameProfile)this$0.Profiles.get(profile)).BoardSize];
        GameActivity gameactivity = this$0;
        int difficulty = gameactivity.Global_Difficulty;
        GameActivity gameactivity1 = this$0;
        int rushMode = gameactivity1.Global_RushMode;
        boolean undo = gameactivity1.Global_UNDO;
        // Java already zero-fills new int arrays, so these stores keep the same values.
        int threeZeros[] = new int[3];
        threeZeros[0] = 0;
        threeZeros[1] = 0;
        threeZeros[2] = 0;
        int fiveZeros[] = new int[5];
        fiveZeros[0] = 0;
        fiveZeros[1] = 0;
        fiveZeros[2] = 0;
        fiveZeros[3] = 0;
        fiveZeros[4] = 0;
        int whoStartsFirst = ((GameProfile)this$0.Profiles.get(this$0.Global_Profile)).WhoStartsFirst;
        // Passes zero-filled arrays of sizes 3 and 5, plus the current profile's WhoStartsFirst
        // and CheckersPosition.
        gameactivity.StartGame(1, 1, profile, playerColor, boardSize, difficulty, rushMode, undo, -1, threeZeros, fiveZeros, 0, whoStartsFirst, ((GameProfile)this$0.Profiles.get(this$0.Global_Profile)).CheckersPosition);
    }
}
