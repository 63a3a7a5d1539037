/*
 * Click listener that calls Undo(2) on the GameClass captured at construction. The GameActivity
 * argument is not stored.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$153 implements View.OnClickListener {

    
    public final GameClass val$GC;

    public GameActivity$153(GameActivity gameactivity, GameClass gameclass) {
        super();
        val$GC = gameclass;
    }

    @Override
    public void onClick(View view) {
        val$GC.Undo(2);
    }
}
