/*
 * Runnable posted to the UI thread for service state 3. Only when a controller exists and its
 * server flag is set does it dismiss any wait dialog and call GotoBeforeGame with 2 and 2.
 */
package com.bp.checkers;

public class GameActivity$3$2 implements Runnable {
    public final GameActivity$3 this$1;

    public GameActivity$3$2(GameActivity$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        if (this.this$1.this$0.mBTController != null) {
            if (this.this$1.this$0.mBTController.server) {
                if (this.this$1.this$0.waitdialog != null) {
                    this.this$1.this$0.waitdialog.dismiss();
                }
                this.this$1.this$0.GotoBeforeGame(2, 2);
            }
        }
    }
}
