/*
 * Click handler for the undo check button: each click flips Global_UNDO and copies it into mb6,
 * which is redrawn; no game views are invalidated here.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$63 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final CheckButton val$mb6;

    public GameActivity$63(GameActivity activity, CheckButton mb6)
    {
        this$0 = activity;
        val$mb6 = mb6;
    }

    @Override
    public void onClick(View view)
    {
        this$0.Global_UNDO = ! this$0.Global_UNDO; //for clicking inversion
        val$mb6.Value = this$0.Global_UNDO;
        val$mb6.invalidate();
    }
}
