package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$125$2
implements AdapterView.OnItemClickListener {
    public final GameActivity$125 parent;
    public final Dialog listDialog;

    public GameActivity$125$2(GameActivity$125 parent, Dialog dialog) {
        this.parent = parent;
        this.listDialog = dialog;
    }

    /**
     * Row position maps directly to Profiles index position, because this list includes profile 0.
     * The dialog closes before stats open.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.listDialog.dismiss();
        this.parent.activity.Global_Profile = position;
        this.parent.activity.GotoStats();
    }
}
