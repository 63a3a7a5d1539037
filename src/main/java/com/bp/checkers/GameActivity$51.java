/*
 * Click handler that toggles Global_MustTake_KingCaptureFirst in profile 0. The button's Value is
 * set from the profile after the flip, so the two stay equal, and invalidate redraws the button.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$51 implements View.OnClickListener {
    public final GameActivity this$0;
    public final CheckButton val$mb5;
    
    public GameActivity$51(final GameActivity this$0, final CheckButton val$mb5) {
        this.this$0 = this$0;
        this.val$mb5 = val$mb5;
    }
    
    @Override
    public void onClick(final View view) {
        this.this$0.Profiles.get(0).Global_MustTake_KingCaptureFirst = !this.this$0.Profiles.get(0).Global_MustTake_KingCaptureFirst;
        this.val$mb5.Value = this.this$0.Profiles.get(0).Global_MustTake_KingCaptureFirst;
        this.val$mb5.invalidate();
    }
}
