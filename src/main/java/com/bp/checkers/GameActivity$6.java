/*
 * Click handler that closes a list dialog and resumes play through RushResume; in a multiplayer
 * game it first sends a fixed message through SendData.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;

public class GameActivity$6 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final int val$multiplayertype;
    public final Dialog val$listdialog;

    public GameActivity$6(GameActivity activity, int multiplayerType, Dialog listDialog)
    {
        this$0 = activity;
        val$multiplayertype = multiplayerType;
        val$listdialog = listDialog;
    }

    @Override
    public void onClick(View view)
    {
        // Only multiplayertype values above 1 send the message; 0 or 1 skip it.
        if (val$multiplayertype>1) this$0.SendData(val$multiplayertype,"5,2,0,0,0,0,0,0,0,0,0,0,0,0,0");
        // The dialog may be null or already closed, so it is dismissed only when present and
        // showing.
        if (val$listdialog!=null && val$listdialog.isShowing()) val$listdialog.dismiss();
        this$0.RushResume();
    }
}
