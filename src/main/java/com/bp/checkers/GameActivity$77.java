/*
 * Click handler that shows the leaderboard for whichever profile Global_Profile selects at the
 * moment of the click.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$77 implements View.OnClickListener {
    public final GameActivity this$0;

    public GameActivity$77(GameActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        this.this$0.ShowLeaderBoard(this.this$0.Global_Profile);
    }
}
