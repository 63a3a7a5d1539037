/*
 * Toggles CheckersPosition of profile 0 between 1 and 2. The button shows as checked when the
 * value is 2.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$49 implements View.OnClickListener {
    public final GameActivity this$0;
    public final CheckButton val$mb3;
    
    public GameActivity$49(final GameActivity this$0, final CheckButton val$mb3) {
        this.this$0 = this$0;
        this.val$mb3 = val$mb3;
    }
    
    @Override
    public void onClick(final View view) {
        final GameProfile gameProfile = this.this$0.Profiles.get(0);
        // Taking 3 minus the value swaps 1 and 2; for example, 1 gives 2.
        gameProfile.CheckersPosition = 3 - gameProfile.CheckersPosition;
        this.val$mb3.Value = (this.this$0.Profiles.get(0).CheckersPosition == 2);
        this.val$mb3.invalidate();
    }
}
