/*
 * Click handler holding the list dialog, a multiplayer type and the game object captured when it
 * was created. For multiplayer types above 1 it first sends a fixed message through SendData, and
 * then passes 3 to CheckWinnerOrDraw.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the draw-offer dialog and ends the game through CheckWinnerOrDraw.
 */
public class GameActivity$5 implements View.OnClickListener {
    public final GameActivity this$0;
    public final Dialog val$listdialog;
    public final int val$multiplayertype;
    public final GameClass val$GC;
    
    public GameActivity$5(final GameActivity this$0, final Dialog val$listdialog, final int val$multiplayertype, final GameClass val$GC) {
        this.this$0 = this$0;
        this.val$listdialog = val$listdialog;
        this.val$multiplayertype = val$multiplayertype;
        this.val$GC = val$GC;
    }
    
    @Override
    public void onClick(final View view) {
        // The null and showing checks let the handler run even if the dialog was never shown or is
        // already closed.
        if (this.val$listdialog != null && this.val$listdialog.isShowing()) {
            this.val$listdialog.dismiss();
        }
        // Types 0 and 1 send nothing, so only the local CheckWinnerOrDraw call runs.
        if (this.val$multiplayertype > 1) {
            this.this$0.SendData(this.val$multiplayertype , "5,1,0,0,0,0,0,0,0,0,0,0,0,0,0");
        }
        this.val$GC.CheckWinnerOrDraw(3);
    }
}
