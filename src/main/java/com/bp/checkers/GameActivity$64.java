/*
 * Click handler that steps Global_PlayerColor to its next value and redraws the color button mb7.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$64 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final CheckButton val$mb7;

    public GameActivity$64(GameActivity activity, CheckButton mb7)
    {
        this$0 = activity;
        val$mb7 = mb7;
    }

    @Override
    public void onClick(View view)
    {
        //cycle the player color through 1..3
        this$0.Global_PlayerColor++;
        // Wraps 3 back to 1: a value of 3 becomes 4 and is reset, so the sequence runs 1, 2, 3, 1.
        if (this$0.Global_PlayerColor == 4) this$0.Global_PlayerColor =1;
        val$mb7.invalidate();
    }
}
