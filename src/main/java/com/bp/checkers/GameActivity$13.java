/*
 * Runnable that starts a new SpeedThread for the activity on each run, so every run creates a
 * fresh thread.
 */
package com.bp.checkers;

public class GameActivity$13
implements Runnable {
    public final GameActivity activity;

    public GameActivity$13(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void run() {
        new SpeedThread(this.activity).start();
    }
}
