/*
 * Click listener that takes the activity but stores nothing; clicks do nothing.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$21 implements View.OnClickListener {

    public GameActivity$21(GameActivity gameActivity) {
    }

    @Override
    public void onClick(View v) {

        }


}
