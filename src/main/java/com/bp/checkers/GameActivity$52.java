/*
 * Toggles AutoBecomeKing in profile 0 on click. The button shows the new value because Value is
 * set from the profile and the button is invalidated.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$52 implements View.OnClickListener {
    public final GameActivity this$0;
    public final CheckButton val$mb8;
    
    public GameActivity$52(final GameActivity this$0, final CheckButton val$mb8) {
        this.this$0 = this$0;
        this.val$mb8 = val$mb8;
    }
    
    @Override
    public void onClick(final View view) {
        this.this$0.Profiles.get(0).AutoBecomeKing = !this.this$0.Profiles.get(0).AutoBecomeKing;
        this.val$mb8.Value = this.this$0.Profiles.get(0).AutoBecomeKing;
        this.val$mb8.invalidate();
    }
}
