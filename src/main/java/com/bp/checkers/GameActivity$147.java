package com.bp.checkers;

import android.view.View;

public class GameActivity$147 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$147(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        // Shows the feedback list; the handler has no other logic.
        GameActivity.showFeedbackDialog(this$0);
    }
}
