/*
 * Click handler that calls the activity's ShowSetup, the same action as GameActivity$76.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$83 implements View.OnClickListener {
    public final GameActivity this$0;

    public GameActivity$83(GameActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        this.this$0.ShowSetup();
    }
}
