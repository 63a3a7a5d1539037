/*
 * Click handler for the show-moves check button: flips Global_ShowMoves and shows the new state on
 * mb4, then calls invalidateGameViews so the game views redraw with the new setting.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$61 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final CheckButton val$mb4;

    public GameActivity$61(GameActivity activity, CheckButton mb4)
    {
        this$0 = activity;
        val$mb4 = mb4;
    }

    @Override
    public void onClick(View view)
    {
        this$0.Global_ShowMoves = ! this$0.Global_ShowMoves;//for clicking inversion
        val$mb4.Value = this$0.Global_ShowMoves;
        val$mb4.invalidate();
        GameActivity.invalidateGameViews(this$0);
    }
}
