/*
 * Handles a pick in the profile list: closes the dialog and makes the picked profile current, then
 * applies it. It copies the profile's rule settings into the four rule buttons and redraws all
 * menu buttons.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$70$2 implements AdapterView.OnItemClickListener
{
    public final GameActivity$70 this$1;
    public final Dialog val$listdialog;

    public GameActivity$70$2(GameActivity$70 listener, Dialog listDialog)
    {
        this$1 = listener;
        val$listdialog = listDialog;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        val$listdialog.dismiss();
        GameActivity activity = this$1.this$0;
        // position indexes Profiles directly, since the list was filled from Profiles in order,
        // with row 0 being the editable profile.
        activity.Global_Profile = position;
        this$1.val$pr.setText(activity.Profiles.get(position).Title);
        // SetProfile and setProfile are both called, in this order; setProfile gets the new
        // Global_Profile index.
        activity.SetProfile();
        activity.setProfile(activity.Global_Profile);
        this$1.val$mb3.Value = activity.Profiles.get(activity.Global_Profile).Global_KingLongMoves;
        this$1.val$mb2.Value = activity.Profiles.get(activity.Global_Profile).Global_TakeBackWards;
        this$1.val$mb.Value = activity.Profiles.get(activity.Global_Profile).Global_MustTake;
        this$1.val$mb10.intValue = activity.Profiles.get(activity.Global_Profile).Global_MustTake_Rules;
        // The button values are set first, so the redraw through InvalidateAllMenuButtons(true)
        // shows the chosen profile's rules.
        activity.InvalidateAllMenuButtons(true);
    }
}
