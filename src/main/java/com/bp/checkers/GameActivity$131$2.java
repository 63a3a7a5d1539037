package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$131$2
implements AdapterView.OnItemClickListener {
    public final GameActivity$131 parent;
    public final Dialog listDialog;

    public GameActivity$131$2(GameActivity$131 gameActivity$131, Dialog dialog) {
        this.parent = gameActivity$131;
        this.listDialog = dialog;
    }

    /**
     * Row n is Profiles index n, because the list starts at profile 0. After SetProfile, ma is
     * refreshed only when not null.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int n, long l) {
        this.listDialog.dismiss();
        this.parent.activity.Global_Profile = n;
        this.parent.pr.setText(((GameProfile)this.parent.activity.Profiles.get(n)).Title);
        this.parent.activity.SetProfile();
        if (this.parent.activity.ma != null) {
            this.parent.activity.ma.GameIndex = n;
            this.parent.activity.ma.notifyDataSetChanged();
        }
        this.parent.activity.InvalidateAllMenuButtons(true);
    }
}
