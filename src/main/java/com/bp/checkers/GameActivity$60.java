/*
 * Click handler for the vibrate check button: each click flips Global_Vibrate, stores the result
 * in the button's Value and redraws the button.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$60 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final CheckButton val$mb31;

    public GameActivity$60(GameActivity activity, CheckButton mb31)
    {
        this$0 = activity;
        val$mb31 = mb31;
    }

    @Override
    public void onClick(View view)
    {
        this$0.Global_Vibrate = !this$0.Global_Vibrate; //toggle on every click
        val$mb31.Value = this$0.Global_Vibrate;
        val$mb31.invalidate();
    }
}
