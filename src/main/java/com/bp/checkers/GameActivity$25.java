/*
 * Click listener that takes the activity but stores nothing; clicks do nothing.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$25 implements View.OnClickListener {

    public GameActivity$25(GameActivity gameActivity) {
    }

    @Override
    public void onClick(View v) {


        }


}
