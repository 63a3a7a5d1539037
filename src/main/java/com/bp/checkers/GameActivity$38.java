package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that resumes play with RushResume when it leaves the window, then calls
 * InvalidateAllMenuButtons with false.
 */
public class GameActivity$38 extends Dialog {
    public final GameActivity this$0;
    
    public GameActivity$38(final GameActivity this$0, final Context context) {
        super(context);
        this.this$0 = this$0;
    }
    
    @Override
    public void onDetachedFromWindow() {
        this.this$0.RushResume();
        this.this$0.InvalidateAllMenuButtons(false);
    }
}
