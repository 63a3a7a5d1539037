/*
 * Runs when Nearby advertising has started. On success it opens the host's waiting dialog ($93$1)
 * through ShowJoinDialog, with no device list and a $93$2 click handler. A failed start shows
 * nothing.
 */
package com.bp.checkers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GameActivity$93 implements OnCompleteListener {
    public final GameActivity gameActivity;

    public GameActivity$93(GameActivity activity) {
        gameActivity = activity;
    }

    @Override
    public void onComplete(Task t) {
        if (t.isSuccessful()) {
            String title = gameActivity.getString(R.string.id_wait_a_device);
            gameActivity.waitdialog = new GameActivity$93$1(this, gameActivity);
            gameActivity.ShowJoinDialog(gameActivity.waitdialog, title, null, new GameActivity$93$2(this));
        }
    }
}
