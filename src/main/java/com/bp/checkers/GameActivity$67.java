/*
 * Click handler for the capture-rule button: when the button is visible, it lists capture_rule_txt
 * from index 1 onward in a dialog. The item listener maps the picked row back to a rule number,
 * and closing the dialog refreshes all menu buttons.
 */
package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

public class GameActivity$67 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final GameActivity val$self;
    public final CheckButton val$mb10;
    public final CheckButton val$pr;

    public GameActivity$67(GameActivity activity, GameActivity self, CheckButton mb10, CheckButton pr)
    {
        this$0 = activity;
        val$self = self;
        val$mb10 = mb10;
        val$pr = pr;
    }

    @Override
    public void onClick(View view)
    {
        // Clicks are ignored unless the clicked view is visible, such as when the must-take toggle
        // has hidden the capture-rule selector.
        if (view.getVisibility()!=View.VISIBLE) return;
        int i;
        ArrayList<String> items = new ArrayList<String>();
        // Starting at 1 leaves out entry 0, so row n stands for rule n+1; an array of length 1 or
        // less gives an empty list.
        for( i=1; i< this$0.capture_rule_txt.length;i++)
        {
            items.add(this$0.capture_rule_txt[i]);
        }

        GameActivity$67$1 dialog = new GameActivity$67$1(this, val$self);
        this$0.ShowListDialog(dialog, this$0.getString(R.string.id_Capture_rule), /*title*/
                        null, /*message*/
                        1.2d, /*relative size of the popup window*/
                        items, /*list of elements*/
                        new GameActivity$67$2(this, dialog),
                        null);
    }
}
