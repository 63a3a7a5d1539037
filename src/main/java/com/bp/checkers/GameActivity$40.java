/*
 * Dialog subclass holding its GameActivity, so that once the dialog's window is detached, for
 * example after dismiss, the activity's menu buttons are refreshed.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog whose only close-time step is InvalidateAllMenuButtons with false.
 */
public class GameActivity$40 extends Dialog {
    public final GameActivity this$0;
    
    public GameActivity$40(final GameActivity this$0, final Context context) {
        super(context);
        this.this$0 = this$0;
    }
    
    @Override
    public void onDetachedFromWindow() {
        this.this$0.InvalidateAllMenuButtons(false);
    }
}
