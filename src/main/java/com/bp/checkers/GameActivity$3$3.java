/*
 * Handles one received message on the UI thread. It logs a debug line, appends the text to
 * dump_bug between "BTRD-" and "|", and then passes the text to parseIncomeData with 2.
 */
package com.bp.checkers;

import android.util.Log;

public class GameActivity$3$3 implements Runnable {
    public final GameActivity$3 this$1;
    public final String val$readMessage;

    public GameActivity$3$3(GameActivity$3 this$1, String readMessage) {
        this.this$1 = this$1;
        this.val$readMessage = readMessage;
    }

    @Override
    public void run() {
        Log.d("Checkers", "StartGame-ParseIncomeData2");
        this.this$1.this$0.dump_bug += "BTRD-" + this.val$readMessage + "|";
        GameActivity.parseIncomeData(this.this$1.this$0, this.val$readMessage, 2);
    }
}
