/*
 * Cancel-button listener for the feedback text dialog. It does nothing, so pressing Cancel only
 * closes the dialog.
 */
package com.bp.checkers;

import android.content.DialogInterface;

public class GameActivity$43$1 implements DialogInterface.OnClickListener {
    
    public GameActivity$43$1(final GameActivity$43 this$1) {
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
    }
}
