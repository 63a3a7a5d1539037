/*
 * Dialog that, once detached from its window, invalidates the activity's menu buttons with a false
 * flag.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

public class GameActivity$20 extends Dialog {
    public final GameActivity this$0;

    public GameActivity$20(GameActivity gameActivity, Context context) {
        super(context);
        this.this$0 = gameActivity;
    }

    @Override
    public void onDetachedFromWindow() {
        this.this$0.InvalidateAllMenuButtons(false);
    }
}
