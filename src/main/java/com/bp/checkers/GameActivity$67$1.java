/*
 * Dialog for the capture-rule list; when its window detaches, as on dismissal, it redraws all menu
 * buttons through InvalidateAllMenuButtons(false).
 */
package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

public class GameActivity$67$1 extends Dialog
{
    public final GameActivity$67 this$1;

    public GameActivity$67$1(GameActivity$67 listener, Context context)
    {
        super(context);
        this$1 = listener;
    }

    @Override
    public void onDetachedFromWindow()
    {
        this$1.this$0.InvalidateAllMenuButtons(false);
    }
}
