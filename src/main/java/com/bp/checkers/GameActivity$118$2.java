package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$118$2
implements AdapterView.OnItemClickListener {
    public final GameActivity$118 parent;
    public final Dialog listDialog;

    public GameActivity$118$2(GameActivity$118 parent, Dialog dialog) {
        this.parent = parent;
        this.listDialog = dialog;
    }

    /**
     * Row position maps to Profiles index position+1, so row 0 selects profile 1. The dialog is
     * dismissed before the profile and score change.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.listDialog.dismiss();
        // The list starts at the second profile
        this.parent.activity.Global_OnlineProfile = position + 1;
        this.parent.pr.setText(this.parent.activity.Profiles.get(this.parent.activity.Global_OnlineProfile).Title);
        this.parent.activity.InvalidateAllMenuButtons(true);
    }
}
