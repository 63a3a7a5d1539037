package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

/**
 * List dialog used to pick a rush mode.
 */
public class GameActivity$73$1 extends Dialog {
    public final GameActivity$73 this$1;

    public GameActivity$73$1(GameActivity$73 this$1, Context context) {
        super(context);
        this.this$1 = this$1;
    }

    @Override
    public void onDetachedFromWindow() {
        // Whenever this dialog leaves its window, InvalidateAllMenuButtons is called with false.
        this.this$1.this$0.InvalidateAllMenuButtons(false);
    }
}
