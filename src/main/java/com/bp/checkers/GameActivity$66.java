/*
 * Click handler for the must-take check button: toggles Global_MustTake on profile 0 and shows it
 * on mb. It then shows or hides the capture-rule selector to match, picks the profile that fits
 * the new rules and shows its title on pr.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$66 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final CheckButton val$mb;
    public final CheckButton val$pr;

    public GameActivity$66(GameActivity activity, CheckButton mb, CheckButton pr)
    {
        this$0 = activity;
        val$mb = mb;
        val$pr = pr;
    }

    @Override
    public void onClick(View view)
    {
        this$0.Profiles.get(0).Global_MustTake = !this$0.Profiles.get(0).Global_MustTake;
        val$mb.Value = this$0.Profiles.get(0).Global_MustTake;
        //the capture rule selector is only shown when taking is mandatory
        if(  this$0.findViewById(R.id.capturerule_id)!=null )
        {
            if(  this$0.Profiles.get(0).Global_MustTake)
            {
                this$0.findViewById(R.id.capturerule_id).setVisibility(View.VISIBLE);
            }
            else
            {
                // INVISIBLE keeps the selector's space in the layout, and the capture-rule click
                // handler ignores clicks on a view that is not visible.
                this$0.findViewById(R.id.capturerule_id).setVisibility(View.INVISIBLE);
            }
        }
        val$mb.invalidate();
        // Recomputing the profile after the edit keeps pr in step with the current rules.
        this$0.Global_Profile = this$0.FindCorrectProfile();
        val$pr.setText(this$0.Profiles.get(this$0.Global_Profile).Title);
        val$pr.invalidate();
    }
}
