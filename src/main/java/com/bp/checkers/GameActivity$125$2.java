package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$125$2
implements AdapterView.OnItemClickListener {
    public final GameActivity$125 parent;
    public final Dialog listDialog;

    public GameActivity$125$2(GameActivity$125 gameActivity$125, Dialog dialog) {
        this.parent = gameActivity$125;
        this.listDialog = dialog;
    }

    /**
     * Row n maps directly to Profiles index n, because this list includes profile 0. The dialog
     * closes before stats open.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int n, long l) {
        this.listDialog.dismiss();
        this.parent.activity.Global_Profile = n;
        this.parent.activity.GotoStats();
    }
}
