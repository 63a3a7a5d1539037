/*
 * Handles a pick in the board-size list: closes the dialog, stores the chosen row as BoardSize of
 * profile 0, updates mb0, then reselects the matching profile and shows its title on pr.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$65$2 implements AdapterView.OnItemClickListener
{
    public final GameActivity$65 this$1;
    public final Dialog val$listdialog;

    public GameActivity$65$2(GameActivity$65 listener, Dialog listDialog)
    {
        this$1 = listener;
        val$listdialog = listDialog;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        val$listdialog.dismiss();
        // position is the list row, which equals the BoardSize_txt index used to fill the list.
        this$1.this$0.Profiles.get(0).BoardSize = position;
        this$1.val$mb0.intValue = this$1.this$0.Profiles.get(0).BoardSize;
        this$1.val$mb0.invalidate();
        // FindCorrectProfile recomputes Global_Profile after the change, so pr follows the edited
        // settings.
        this$1.this$0.Global_Profile = this$1.this$0.FindCorrectProfile();
        this$1.val$pr.setText(this$1.this$0.Profiles.get(this$1.this$0.Global_Profile).Title);
        this$1.val$pr.invalidate();
    }
}
