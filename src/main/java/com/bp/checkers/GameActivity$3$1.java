/*
 * Runnable posted to the UI thread for service state 7. It clears ConnecttoMAC and refreshes the
 * device list, and skips both when no controller exists.
 */
package com.bp.checkers;

public class GameActivity$3$1 implements Runnable {
    public final GameActivity$3 this$1;

    public GameActivity$3$1(GameActivity$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        if (this.this$1.this$0.mBTController != null) {
            this.this$1.this$0.mBTController.ConnecttoMAC = "";
            this.this$1.this$0.mBTController.adapterDevices.notifyDataSetChanged();
        }
    }
}
