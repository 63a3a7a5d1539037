package com.bp.checkers;

import android.view.View;

public class GameActivity$146 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$146(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        // Asks the player whether they like the game.
        GameActivity.showLikeMeDialog(this$0);
    }
}
