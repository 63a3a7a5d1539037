/*
 * Handles a pick in the rush-mode list by dismissing that dialog, storing the row index in
 * Global_RushMode and in mb_rush's intValue, and redrawing mb_rush. Because the list leaves out
 * the final RushMode_txt entry, that mode is never picked here.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$73$2 implements AdapterView.OnItemClickListener {
    public final GameActivity$73 this$1;
    public final Dialog val$listdialog;

    public GameActivity$73$2(GameActivity$73 this$1, Dialog dialog) {
        this.this$1 = this$1;
        this.val$listdialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.val$listdialog.dismiss();
        this.this$1.this$0.Global_RushMode = position;
        this.this$1.val$mb_rush.intValue = position;
        this.this$1.val$mb_rush.invalidate();
    }
}
