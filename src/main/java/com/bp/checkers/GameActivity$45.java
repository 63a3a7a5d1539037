/*
 * When a dialog is dismissed, copies the title of the profile at index Global_Profile onto the
 * activity's profile button and redraws it. Nothing happens if that button is absent.
 */
package com.bp.checkers;

import android.content.DialogInterface;

public class GameActivity$45 implements DialogInterface.OnDismissListener {
    public final GameActivity this$0;
    
    public GameActivity$45(final GameActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        final CheckButton checkButton = (CheckButton)this.this$0.findViewById(R.id.profile_id);
        if (checkButton != null) {
            checkButton.setText(this.this$0.Profiles.get(this.this$0.Global_Profile).Title);
            checkButton.invalidate();
        }
    }
}
