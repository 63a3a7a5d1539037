package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

/**
 * Language list dialog. On close it calls InvalidateAllMenuButtons with false.
 */
public class GameActivity$55$1 extends Dialog {
    public final GameActivity$55 this$1;
    
    public GameActivity$55$1(final GameActivity$55 this$1, final Context context) {
        super(context);
        this.this$1 = this$1;
    }
    
    @Override
    public void onDetachedFromWindow() {
        this.this$1.this$0.InvalidateAllMenuButtons(false);
    }
}
