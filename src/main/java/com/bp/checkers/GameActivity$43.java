/*
 * Handles a pick in the feedback list. It closes the list and, only if the activity has a Firebase
 * Analytics instance, maps the row to a fixed label. Rows 0 to 3 log an event at once. Row 4 first
 * opens a text dialog: its OK handler, GameActivity$43$2, logs the label with the typed text, and
 * its Cancel handler does nothing.
 */
package com.bp.checkers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;

public class GameActivity$43 implements AdapterView.OnItemClickListener {
    public final GameActivity this$0;
    public final Dialog val$listdialog;

    public GameActivity$43(final GameActivity this$0, final Dialog val$listdialog) {
        this.this$0 = this$0;
        this.val$listdialog = val$listdialog;
    }
    
    @Override
    public void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
    	this.val$listdialog.dismiss();
        // With no analytics instance the click only dismisses the list, and no text dialog is
        // shown even for row 4.
        if (this.this$0.mFirebaseAnalytics != null ) {
        	String name="";
            switch (position) {
            case 0:
                name = "I like it";
                break;
                
            case 1:
                name = "I don't like it - graphics";
                break;
                
            case 2:
                name = "I don't like it - AI is weak";
                break;
                
            case 3:
                name = "I don't like it - AI is strong";
                break;
                
            case 4:
                name = "I don't like it - rules mismatch";
                break;
            }
            if (position == 4) {
                // The text box is built in code with four visible lines and multi-line input, and
                // no IME action is bound to Enter.
                final EditText editText = new EditText(this.this$0);
                editText.setHint(this.this$0.getString(R.string.id_Writewrong));
                editText.setMaxLines(4);
                editText.setSingleLine(false);
                editText.setLines(4);
                editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                new AlertDialog.Builder(this.this$0).setTitle(this.this$0.getString(R.string.id_feedback)).setView(editText).setPositiveButton("OK", new GameActivity$43$2(this, editText, name)).setNegativeButton("Cancel", new GameActivity$43$1(this)).show();
            } else {
            	try {
	            	Bundle params = new Bundle();
	            	params.putString("name", name);
	            	this.this$0.mFirebaseAnalytics.zzb.zzW( null,"Feedback_Profil_" + Integer.toString(this.this$0.Global_Profile), params, false, true, null);
            	} catch (Throwable t) {
            	}
            }
        }
    }
}
