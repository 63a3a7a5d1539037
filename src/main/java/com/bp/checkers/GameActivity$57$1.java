package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

/**
 * Board graphics list dialog. On close it calls InvalidateAllMenuButtons with false.
 */
public class GameActivity$57$1 extends Dialog {
    public final GameActivity$57 this$1;
    
    public GameActivity$57$1(final GameActivity$57 this$1, final Context context) {
        super(context);
        this.this$1 = this$1;
    }
    
    @Override
    public void onDetachedFromWindow() {
        this.this$1.this$0.InvalidateAllMenuButtons(false);
    }
}
