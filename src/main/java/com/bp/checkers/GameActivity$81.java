/*
 * Click handler that calls the activity's GotoMultiPlayer and holds no other state.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$81 implements View.OnClickListener {
    public final GameActivity this$0;

    public GameActivity$81(GameActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        this.this$0.GotoMultiPlayer();
    }
}
