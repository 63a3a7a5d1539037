/*
 * Saves the game using the row picked from a list dialog, then refreshes the menu buttons.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$41 implements AdapterView.OnItemClickListener {
    public final GameActivity this$0;
    public final Dialog val$listdialog;
    
    public GameActivity$41(final GameActivity this$0, final Dialog val$listdialog) {
        this.this$0 = this$0;
        this.val$listdialog = val$listdialog;
    }
    
    @Override
    public void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        this.val$listdialog.dismiss();
        final GameClass gc = (GameClass)this.this$0.findViewById(R.id.game_id);
        // Row positions start at 0 but SaveData gets position + 1, so the first row passes 1. With
        // no game view nothing is saved, but the buttons are still refreshed.
        if(gc != null)
        	gc.SaveData(position+1);
        this.this$0.InvalidateAllMenuButtons(true);
    }
}
