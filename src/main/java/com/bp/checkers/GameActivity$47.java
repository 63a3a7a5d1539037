/*
 * Cycles WhoStartsFirst of profile 0 between 1 and 2 on each click, and shows the new value on the
 * given button.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$47 implements View.OnClickListener {
    public final GameActivity this$0;
    public final CheckButton val$mb7;
    
    public GameActivity$47(final GameActivity this$0, final CheckButton val$mb7) {
        this.this$0 = this$0;
        this.val$mb7 = val$mb7;
    }
    
    @Override
    public void onClick(final View view) {
        ++this.this$0.Profiles.get(0).WhoStartsFirst;
        // Wraps at 3: 1 becomes 2, and 2 becomes 3, which is reset to 1.
        if (this.this$0.Profiles.get(0).WhoStartsFirst == 3) {
            this.this$0.Profiles.get(0).WhoStartsFirst = 1;
        }
        this.val$mb7.intValue = this.this$0.Profiles.get(0).WhoStartsFirst;
        this.val$mb7.invalidate();
    }
}
