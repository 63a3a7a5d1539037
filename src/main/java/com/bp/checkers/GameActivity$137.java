/*
 * Click listener whose onClick does nothing. The GameActivity argument is accepted but not stored.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$137 implements View.OnClickListener {

    public GameActivity$137(GameActivity gameactivity) {
        super();
    }

    @Override
    public void onClick(View view) {
    }
}
