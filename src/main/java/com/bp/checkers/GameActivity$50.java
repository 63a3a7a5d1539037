/*
 * Flips MenCanCaptureKings of profile 0 when clicked. It copies the new flag into the button's
 * Value before redrawing it, so the checkbox stays in step with the setting.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$50 implements View.OnClickListener {
    public final GameActivity this$0;
    public final CheckButton val$mb4;
    
    public GameActivity$50(final GameActivity this$0, final CheckButton val$mb4) {
        this.this$0 = this$0;
        this.val$mb4 = val$mb4;
    }
    
    @Override
    public void onClick(final View view) {
        this.this$0.Profiles.get(0).MenCanCaptureKings = !this.this$0.Profiles.get(0).MenCanCaptureKings;
        this.val$mb4.Value = this.this$0.Profiles.get(0).MenCanCaptureKings;
        this.val$mb4.invalidate();
    }
}
