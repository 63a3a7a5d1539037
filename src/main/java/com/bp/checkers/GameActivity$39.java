/*
 * Handles a long press on a row of the undo-history list. It acts only when the game view exists,
 * undo is on and the row is not the last one. It then closes the list and the activity's open
 * dialog, rewinds the game by position + 1 moves and hands the turn to the right player.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$39 implements AdapterView.OnItemLongClickListener {
    public final GameActivity this$0;
    public final Dialog val$listdialog;
    
    public GameActivity$39(final GameActivity this$0, final Dialog val$listdialog) {
        this.this$0 = this$0;
        this.val$listdialog = val$listdialog;
    }
    
    @Override
    public boolean onItemLongClick(final AdapterView adapterView, final View view, final int position, final long id) {
        // If there is no game view, undo is off, or the last row was pressed, it returns false, so
        // the long press is not consumed and nothing changes.
        GameClass gc = (GameClass)(this.this$0.findViewById(R.id.game_id));
        if(gc == null)
			return false;
        if(!gc.GD.Undo ) 
        	return false;
    	if(position == gc.GD.UndoList.size() - 1)
    		return false;
    
        this.val$listdialog.dismiss();
        if (this.this$0.dialog != null && this.this$0.dialog.isShowing()) {
            this.this$0.dialog.dismiss();
            this.this$0.dialog = null;
        }
       // Positions are 0-based, so position takes position + 1 undo steps.
       for(int i=0;i<=position;i++)
    	   gc.Undo(1);
        // Players are 1 and 2, so 3 minus the Player of the newest remaining undo entry picks the
        // other side; an entry with Player 1 gives ChangePlayer(2, false).
        gc.ChangePlayer((short) (3- gc.GD.UndoList.get(gc.GD.UndoList.size() - 1).Player),false);
      return true;
    }
}
