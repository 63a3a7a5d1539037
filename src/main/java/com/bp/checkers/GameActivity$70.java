/*
 * Click handler for the profile button: lists every profile title, with the first one marked as
 * editable, and opens the list with ShowListDialog. The dialog refreshes the menu buttons when it
 * closes. The item listener reads the pr, mb3, mb2, mb and mb10 buttons held here to show the
 * chosen profile's rules.
 */
package com.bp.checkers;

import android.view.View;

import app.text.StringHelper;

import java.util.ArrayList;

public class GameActivity$70 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final GameActivity val$self;
    public final CheckButton val$pr;
    public final CheckButton val$mb3;
    public final CheckButton val$mb2;
    public final CheckButton val$mb;
    public final CheckButton val$mb10;

    public GameActivity$70(GameActivity activity, GameActivity self, CheckButton pr, CheckButton mb3,
            CheckButton mb2, CheckButton mb, CheckButton mb10)
    {
        this$0 = activity;
        val$self = self;
        val$pr = pr;
        val$mb3 = mb3;
        val$mb2 = mb2;
        val$mb = mb;
        val$mb10 = mb10;
    }

    @Override
    public void onClick(View view)
    {
        ArrayList<String> items = new ArrayList<String>();
        for( int i=0; i<this$0.Profiles.size(); i++)
        {
            String S = this$0.Profiles.get(i).Title;
            //the first profile is the user editable one
            if( i==0) S = StringHelper.newBuilderPair( S,"\n").append(this$0.getString(R.string.id_editable)).toString();
            items.add(S);
        }

        GameActivity$70$1 dialog = new GameActivity$70$1(this, val$self);

        // 1.1 is the window size passed here, smaller than the 1.2 passed by the board-size and
        // capture-rule lists.
        this$0.ShowListDialog(dialog, this$0.getString(R.string.id_Choose_a_profile), /*title*/
                        null, /*message*/
                        1.1d, /*relative size of the popup window*/
                        items, /*list of elements*/
                        new GameActivity$70$2(this, dialog), /*listener for selection events*/
                        null);
    }
}
