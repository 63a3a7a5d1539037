/*
 * Handles a pick in the difficulty list by dismissing that dialog, storing the row index in
 * Global_Difficulty and in mb5's intValue, then redrawing mb5 so it shows the new choice.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$72$2 implements AdapterView.OnItemClickListener {
    public final GameActivity$72 this$1;
    public final Dialog val$listdialog;

    public GameActivity$72$2(GameActivity$72 this$1, Dialog dialog) {
        this.this$1 = this$1;
        this.val$listdialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.val$listdialog.dismiss();
        // The row position is stored as is, so difficulty codes follow the order of
        // Difficulty_names.
        this.this$1.this$0.Global_Difficulty = position;
        this.this$1.val$mb5.intValue = position;
        this.this$1.val$mb5.invalidate();
    }
}
