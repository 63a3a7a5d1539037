/*
 * Uncaught exception handler that forwards to the activity's saved defaultUEH; if that call
 * throws, the same thread and throwable are passed to it once more.
 */
package com.bp.checkers;

public class GameActivity$2 implements Thread.UncaughtExceptionHandler {
    public final GameActivity this$0;

    public GameActivity$2(GameActivity gameActivity) {
        this.this$0 = gameActivity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            this.this$0.defaultUEH.uncaughtException(thread, e);
        } catch ( Throwable th ) {
            this.this$0.defaultUEH.uncaughtException(thread, e);
        }
    }
}
