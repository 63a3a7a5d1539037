/*
 * Click listener that calls GotoDailyChallenge on the enclosing GameActivity and ignores the
 * clicked view.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$140 implements View.OnClickListener {

    
    public final GameActivity this$0;

    public GameActivity$140(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onClick(View view) {
        this$0.GotoDailyChallenge();
    }
}
