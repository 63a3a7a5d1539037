package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

public class GameActivity$131$1
extends Dialog {
    public final GameActivity$131 parent;

    public GameActivity$131$1(GameActivity$131 parent, Context context) {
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
