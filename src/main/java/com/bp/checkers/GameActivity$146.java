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
        // Forwards the click to a static GameActivity accessor, passing this activity.
        GameActivity._access$8200(this$0);
    }
}
