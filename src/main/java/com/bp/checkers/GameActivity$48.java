/*
 * Flips FirstSquareisWhite of profile 0 on each click, then copies the new flag into the button's
 * Value and redraws the button so its check state matches.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$48 implements View.OnClickListener {
    public final GameActivity this$0;
    public final CheckButton val$mb2;
    
    public GameActivity$48(final GameActivity this$0, final CheckButton val$mb2) {
        this.this$0 = this$0;
        this.val$mb2 = val$mb2;
    }
    
    @Override
    public void onClick(final View view) {
        this.this$0.Profiles.get(0).FirstSquareisWhite = !this.this$0.Profiles.get(0).FirstSquareisWhite;
        this.val$mb2.Value = this.this$0.Profiles.get(0).FirstSquareisWhite;
        this.val$mb2.invalidate();
    }
}
