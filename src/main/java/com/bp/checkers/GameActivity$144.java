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
        // Shares the app's store link through the share dialog.
        GameActivity.shareOnFacebook(this$0);
    }
}
