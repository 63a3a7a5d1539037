/*
 * Click listener whose onClick does nothing. The GameActivity argument is not stored.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$150 implements View.OnClickListener {

    public GameActivity$150(GameActivity gameactivity) {
        super();
    }

    @Override
    public void onClick(View view) {
    }
}
