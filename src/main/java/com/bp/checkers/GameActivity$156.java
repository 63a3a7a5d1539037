/*
 * Dialog subclass whose only added behaviour is to call InvalidateAllMenuButtons(false) on the
 * owning GameActivity when its window detaches.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

public class GameActivity$156 extends Dialog {

    
    public final GameActivity this$0;

    public GameActivity$156(GameActivity gameactivity, Context context) {
        super(context);
        this$0 = gameactivity;
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching calls InvalidateAllMenuButtons(false), however the dialog closed.
        this$0.InvalidateAllMenuButtons(false);
    }
}
