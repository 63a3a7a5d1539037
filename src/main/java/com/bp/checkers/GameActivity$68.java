/*
 * Click handler for the take-backwards check button: flips Global_TakeBackWards on profile 0 and
 * shows it on mb2.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$68 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final CheckButton val$mb2;
    public final CheckButton val$pr;

    public GameActivity$68(GameActivity activity, CheckButton mb2, CheckButton pr)
    {
        this$0 = activity;
        val$mb2 = mb2;
        val$pr = pr;
    }

    @Override
    public void onClick(View view)
    {
        this$0.Profiles.get(0).Global_TakeBackWards = ! this$0.Profiles.get(0).Global_TakeBackWards;
        val$mb2.Value = this$0.Profiles.get(0).Global_TakeBackWards;
        val$mb2.invalidate();
        // After the edit, Global_Profile is recomputed through FindCorrectProfile and pr is
        // relabelled with that profile's title, so the shown profile follows the rules.
        this$0.Global_Profile = this$0.FindCorrectProfile();
        val$pr.setText(this$0.Profiles.get(this$0.Global_Profile).Title);
        val$pr.invalidate();
    }
}
