/*
 * Click listener with an empty onClick, so its view reacts to no clicks.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$132
implements View.OnClickListener {
    public GameActivity$132(GameActivity gameActivity) {
    }

    @Override
    public void onClick(View view) {
    }
}
