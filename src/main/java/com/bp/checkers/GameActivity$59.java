/*
 * Click handler for the sound check button: each click flips Global_Sound on the activity, copies
 * the new value into mb3 and redraws the button to show it.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$59 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final CheckButton val$mb3;

    public GameActivity$59(GameActivity activity, CheckButton mb3)
    {
        this$0 = activity;
        val$mb3 = mb3;
    }

    @Override
    public void onClick(View view)
    {
        this$0.Global_Sound = !this$0.Global_Sound; //toggle on every click
        val$mb3.Value = this$0.Global_Sound;
        val$mb3.invalidate();
    }
}
