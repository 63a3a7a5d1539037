package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

public class GameActivity$125$1
extends Dialog {
    public final GameActivity$125 parent;

    public GameActivity$125$1(GameActivity$125 gameActivity$125, Context context) {
        super(context);
        this.parent = gameActivity$125;
    }

    /**
     * Calls InvalidateAllMenuButtons(false) whenever this dialog leaves the window, however it was closed.
     */
    @Override
    public void onDetachedFromWindow() {
        this.parent.activity.InvalidateAllMenuButtons(false);
    }
}
