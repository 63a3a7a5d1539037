/*
 * Click listener that calls ShowSetup on the activity it was built with, each time its view is
 * clicked.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$122
implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivity$122(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.ShowSetup();
    }
}
