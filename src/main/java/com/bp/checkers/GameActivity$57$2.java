/*
 * Applies a board style picked from the list. It closes the list and saves the row index as
 * Global_BoardGraphics and on the button captured by GameActivity$57. It then asks GE to reload
 * its graphics and invalidates the game views.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$57$2 implements AdapterView.OnItemClickListener {
    public final GameActivity$57 this$1;
    public final Dialog val$listdialog;
    
    public GameActivity$57$2(final GameActivity$57 this$1, final Dialog val$listdialog) {
        this.this$1 = this$1;
        this.val$listdialog = val$listdialog;
    }
    
    @Override
    public void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        this.val$listdialog.dismiss();
        this.this$1.this$0.Global_BoardGraphics = position;
        this.this$1.val$mb0.intValue = position;
        this.this$1.val$mb0.invalidate();
        // Global_BoardGraphics is set before ReloadGraphics, so any read of it during the reload
        // gets the new index.
        this.this$1.this$0.GE.ReloadGraphics();
        GameActivity.invalidateGameViews(this.this$1.this$0);
    }
}
