package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

public class GameActivity$156 extends Dialog {

    
    public final GameActivity this$0;

    public GameActivity$156(GameActivity gameactivity, Context context) {
        super(context);
        this$0 = gameactivity;
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching passes false to a GameActivity accessor, however the dialog closed.
        GameActivity._access$1700(this$0, false);
    }
}
