/*
 * Runnable that removes FLAG_KEEP_SCREEN_ON from the enclosing activity's window if it is set. The
 * bit test skips clearFlags when the flag is already off. It behaves the same as GameActivity$154.
 */
package com.bp.checkers;

import android.view.WindowManager;

public class GameActivity$15 implements Runnable {

    
    public final GameActivity this$0;

    public GameActivity$15(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void run() {
        // Clearing FLAG_KEEP_SCREEN_ON lets the screen time out again.
        if((WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON & this$0.getWindow().getAttributes().flags) != 0)
            this$0.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
