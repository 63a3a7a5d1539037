/*
 * Item-click handler for the host's waiting dialog: any tap closes waitdialog and clears
 * waitingdlg_open, whatever position was tapped.
 */
package com.bp.checkers;

import android.view.View;
import android.widget.AdapterView;

public class GameActivity$93$2 implements AdapterView.OnItemClickListener {
    public final GameActivity$93 completeListener;

    public GameActivity$93$2(GameActivity$93 completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        completeListener.gameActivity.waitdialog.dismiss();
        completeListener.gameActivity.waitingdlg_open = false;
    }
}
