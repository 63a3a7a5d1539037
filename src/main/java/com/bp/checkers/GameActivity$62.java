/*
 * Click handler for the auto-move check button: flips Global_AutoMove and shows the new state on
 * mb76, then calls invalidateGameViews so the game views redraw with the new setting.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$62 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final CheckButton val$mb76;

    public GameActivity$62(GameActivity activity, CheckButton mb76)
    {
        this$0 = activity;
        val$mb76 = mb76;
    }

    @Override
    public void onClick(View view)
    {
        this$0.Global_AutoMove = !this$0.Global_AutoMove;//for clicking inversion
        val$mb76.Value = this$0.Global_AutoMove;
        val$mb76.invalidate();
        GameActivity.invalidateGameViews(this$0);
    }
}
