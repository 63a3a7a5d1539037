package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$131$2
implements AdapterView.OnItemClickListener {
    public final GameActivity$131 parent;
    public final Dialog listDialog;

    public GameActivity$131$2(GameActivity$131 parent, Dialog dialog) {
        this.parent = parent;
        this.listDialog = dialog;
    }

    /**
     * Row position is Profiles index position, because the list starts at profile 0. After
     * SetProfile, ma is refreshed only when not null.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.listDialog.dismiss();
        this.parent.activity.Global_Profile = position;
        this.parent.pr.setText(this.parent.activity.Profiles.get(position).Title);
        this.parent.activity.SetProfile();
        if (this.parent.activity.ma != null) {
            this.parent.activity.ma.GameIndex = position;
            this.parent.activity.ma.notifyDataSetChanged();
        }
        this.parent.activity.InvalidateAllMenuButtons(true);
    }
}
