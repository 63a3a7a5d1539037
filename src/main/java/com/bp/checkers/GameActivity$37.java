/*
 * Item click handler for the load list. It closes both the list dialog and the activity's dialog,
 * loads the clicked slot into the game view, and then redraws the menu buttons.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$37 implements AdapterView.OnItemClickListener {
    public final GameActivity this$0;
    public final Dialog val$listdialog;

    public GameActivity$37(GameActivity gameActivity, Dialog dialog) {
        this.this$0 = gameActivity;
        this.val$listdialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        this.val$listdialog.dismiss();

        if (this.this$0.dialog != null && this.this$0.dialog.isShowing()) {
            this.this$0.dialog.dismiss();
            this.this$0.dialog = null;
        }
        GameClass gc = (GameClass) this.this$0.findViewById(R.id.game_id);
        if (gc != null) {
            // The row index is passed unchanged; because the load list shows slots 0 to 5 in
            // order, index 2 loads slot 2. Without a game view nothing is loaded, but the buttons
            // still redraw.
            gc.LoadData(index);
        }
        this.this$0.InvalidateAllMenuButtons(true);
    }
}
