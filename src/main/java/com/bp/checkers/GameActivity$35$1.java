/*
 * Dialog used for the yes/no prompt. On detaching from its window, it invalidates the activity's
 * menu buttons with false.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

public class GameActivity$35$1 extends Dialog {
    public final GameActivity$35 this$1;

    public GameActivity$35$1(GameActivity$35 this$1, Context context) {
        super(context);
        this.this$1 = this$1;
    }

    @Override
    public void onDetachedFromWindow() {
        this.this$1.this$0.InvalidateAllMenuButtons(false);
    }
}
