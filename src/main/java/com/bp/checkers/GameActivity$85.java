/*
 * Click handler with no effect; the activity passed in is ignored.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$85 implements View.OnClickListener {
    public GameActivity$85(GameActivity this$0) {
    }

    @Override
    public void onClick(View v) {
    }
}
