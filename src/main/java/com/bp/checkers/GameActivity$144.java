package com.bp.checkers;

import android.view.View;

public class GameActivity$144 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$144(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click to a static GameActivity accessor, passing the activity.
        GameActivity._access$8100(this$0);
    }
}
