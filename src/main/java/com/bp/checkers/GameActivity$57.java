package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

public class GameActivity$57 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final GameActivity val$self;
    public final CheckButton val$mb0;

    public GameActivity$57(GameActivity activity, GameActivity self, CheckButton mb0)
    {
        this$0 = activity;
        val$self = self;
        val$mb0 = mb0;
    }

    @Override
    public void onClick(View view)
    {
        int i; //Counter
        ArrayList<String> items = new ArrayList<String>(); //temp store for styles list

        for( i=0; i<this$0.BoardGraphics_names.length;i++)
        {
            items.add(this$0.BoardGraphics_names[i]);
        }

        // The dialog is created first so the selection listener can hold it and dismiss it once a
        // style is picked.
        GameActivity$57$1 dialog = new GameActivity$57$1(this, val$self);

        //the creation of the popup dialog
        this$0.ShowListDialog(dialog, this$0.getString(R.string.id_Board_Style), /*title*/
                        null, /*message*/
                        1.2d, /*relative size of the popup window*/
                        items,   /*list of elements*/
                        new GameActivity$57$2(this, dialog), /*listener for selection events*/
                        null);
    }
}
