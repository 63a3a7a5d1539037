/*
 * Handles a pick in the capture-rule list: closes the dialog, stores the rule on profile 0,
 * updates the rule button mb10, then reselects the matching profile and shows its title on pr.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$67$2 implements AdapterView.OnItemClickListener
{
    public final GameActivity$67 this$1;
    public final Dialog val$listdialog;

    public GameActivity$67$2(GameActivity$67 listener, Dialog listDialog)
    {
        this$1 = listener;
        val$listdialog = listDialog;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        val$listdialog.dismiss();
        //the list starts at the second capture rule, so the index is shifted by one
        this$1.this$0.Profiles.get(0).Global_MustTake_Rules = position + 1;
        // Example: the first row, position 0, gives rule 1, which is capture_rule_txt[1]; the
        // button gets the same number.
        this$1.val$mb10.intValue = this$1.this$0.Profiles.get(0).Global_MustTake_Rules;
        this$1.val$mb10.invalidate();
        // FindCorrectProfile recomputes Global_Profile after the change, so pr follows the edited
        // rules.
        this$1.this$0.Global_Profile = this$1.this$0.FindCorrectProfile();
        this$1.val$pr.setText(this$1.this$0.Profiles.get(this$1.this$0.Global_Profile).Title);
        this$1.val$pr.invalidate();
    }
}
