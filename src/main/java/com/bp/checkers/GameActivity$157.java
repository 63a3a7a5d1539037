/*
 * Click listener that closes the captured dialog. The null and isShowing checks make a click on a
 * missing or already closed dialog do nothing.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;

public class GameActivity$157 implements View.OnClickListener {

    
    public final Dialog val$listdialog;

    public GameActivity$157(GameActivity gameactivity, Dialog dialog) {
        super();
        val$listdialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if(val$listdialog != null && val$listdialog.isShowing())
            val$listdialog.dismiss();
    }
}
