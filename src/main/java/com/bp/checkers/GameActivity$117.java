/*
 * Click listener whose onClick is empty, so clicks on its view are ignored.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$117
implements View.OnClickListener {
    public GameActivity$117(GameActivity gameActivity) {
    }

    @Override
    public void onClick(View view) {
    }
}
