/*
 * Dialog that redraws all menu buttons with InvalidateAllMenuButtons(false) once its window
 * detaches, such as after it is dismissed.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

public class GameActivity$7 extends Dialog
{
    public final GameActivity this$0;

    public GameActivity$7(GameActivity activity, Context context)
    {
        super(context);
        this$0 = activity;
    }

    @Override
    public void onDetachedFromWindow()
    {
        this$0.InvalidateAllMenuButtons(false);
    }
}
