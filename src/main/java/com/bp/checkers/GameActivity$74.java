/*
 * Click handler that returns to the main menu by calling GotoMainMenu with false.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$74 implements View.OnClickListener {
    public final GameActivity this$0;

    public GameActivity$74(GameActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        this.this$0.GotoMainMenu(false);
    }
}
