package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

/**
 * Background list dialog. On close it calls InvalidateAllMenuButtons with false.
 */
public class GameActivity$56$1 extends Dialog {
    public final GameActivity$56 this$1;
    
    public GameActivity$56$1(final GameActivity$56 this$1, final Context context) {
        super(context);
        this.this$1 = this$1;
    }
    
    @Override
    public void onDetachedFromWindow() {
        this.this$1.this$0.InvalidateAllMenuButtons(false);
    }
}
