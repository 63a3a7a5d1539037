/*
 * Click handler that closes the activity's current dialog if it is showing, and clears the shared
 * dialog field so later checks see no dialog open.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$46 implements View.OnClickListener {
    public final GameActivity this$0;
    
    public GameActivity$46(final GameActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
        if (this.this$0.dialog != null && this.this$0.dialog.isShowing()) {
            this.this$0.dialog.dismiss();
            this.this$0.dialog = null;
        }
    }
}
