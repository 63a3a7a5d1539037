/*
 * Click handler for the king-long-moves check button: flips Global_KingLongMoves on profile 0 and
 * shows it on mb3.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$69 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final CheckButton val$mb3;
    public final CheckButton val$pr;

    public GameActivity$69(GameActivity activity, CheckButton mb3, CheckButton pr)
    {
        this$0 = activity;
        val$mb3 = mb3;
        val$pr = pr;
    }

    @Override
    public void onClick(View view)
    {
        this$0.Profiles.get(0).Global_KingLongMoves = ! this$0.Profiles.get(0).Global_KingLongMoves;
        val$mb3.Value = this$0.Profiles.get(0).Global_KingLongMoves;
        val$mb3.invalidate();
        // After the edit, Global_Profile is recomputed through FindCorrectProfile and pr is
        // relabelled with that profile's title, so the shown profile follows the rules.
        this$0.Global_Profile = this$0.FindCorrectProfile();
        val$pr.setText(this$0.Profiles.get(this$0.Global_Profile).Title);
        val$pr.invalidate();
    }
}
