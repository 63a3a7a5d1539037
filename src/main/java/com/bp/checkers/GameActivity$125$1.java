package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

public class GameActivity$125$1
extends Dialog {
    public final GameActivity$125 parent;

    public GameActivity$125$1(GameActivity$125 parent, Context context) {
        super(context);
        this.parent = parent;
    }

    /**
     * Calls InvalidateAllMenuButtons(false) whenever this dialog leaves the window, however it was closed.
     */
    @Override
    public void onDetachedFromWindow() {
        this.parent.activity.InvalidateAllMenuButtons(false);
    }
}
