/*
 * Click handler for the board-size button: builds a list from BoardSize_txt and opens it with
 * ShowListDialog. The dialog refreshes all menu buttons when it closes, and the item listener
 * applies the pick. Both helpers reach back through this object for the activity and the mb0 and
 * pr buttons.
 */
package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

public class GameActivity$65 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final GameActivity val$self;
    public final CheckButton val$mb0;
    public final CheckButton val$pr;

    public GameActivity$65(GameActivity activity, GameActivity self, CheckButton mb0, CheckButton pr)
    {
        this$0 = activity;
        val$self = self;
        val$mb0 = mb0;
        val$pr = pr;
    }

    @Override
    public void onClick(View view)
    {
        int i;
        ArrayList<String> items = new ArrayList<String>();
        // Items keep the array's order, so a list position equals its BoardSize_txt index.
        for( i=0; i< this$0.BoardSize_txt.length;i++)
        {
            items.add(this$0.BoardSize_txt[i]);
        }

        // val$self is the Context the dialog is built on.
        GameActivity$65$1 dialog = new GameActivity$65$1(this, val$self);

        this$0.ShowListDialog(dialog, this$0.getString(R.string.id_Board_Size), /*title*/
                        null, /*message*/
                        1.2d, /*relative size of the popup window*/
                        items, /*list of elements*/
                        new GameActivity$65$2(this, dialog),
                        null);
    }
}
