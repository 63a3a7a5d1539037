/*
 * Dialog tied to the activity. When its window is detached it resumes play and recomputes
 * Global_Profile with FindCorrectProfile. It then puts that profile's title on the profile button
 * if one is found, and refreshes the menu buttons.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

public class GameActivity$44 extends Dialog {
    public final GameActivity this$0;
    
    public GameActivity$44(final GameActivity this$0, final Context context) {
        super(context);
        this.this$0 = this$0;
    }
    
    @Override
    public void onDetachedFromWindow() {
        this.this$0.RushResume();
        this.this$0.Global_Profile = this.this$0.FindCorrectProfile();
        // The lookup runs in this dialog's own views, not the activity's, so if the dialog has no
        // profile_id button the label is left alone.
        final CheckButton checkButton = (CheckButton)this.findViewById(R.id.profile_id);
        if (checkButton != null) {
            checkButton.setText(this.this$0.Profiles.get(this.this$0.Global_Profile).Title);
            checkButton.invalidate();
        }
        this.this$0.InvalidateAllMenuButtons(false);
    }
}
