/*
 * Runs when the request to start Nearby discovery finishes. On success with the activity active,
 * it opens the device chooser from a $88$1 dialog, the LanDevices adapter and a $88$2 click
 * handler. If the activity is no longer active, discovery is stopped instead. A failed start does
 * nothing.
 */
package com.bp.checkers;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GameActivity$88 implements OnCompleteListener {
    public final GameActivity gameActivity;

    public GameActivity$88(GameActivity activity) {
        gameActivity = activity;
    }

    @Override
    public void onComplete(Task t) {
        if (t.isSuccessful()) {
            if (gameActivity.isActivityActive) {
                final String title = gameActivity.getString(R.string.id_Choose_a_device);
                // Returns early when a chooser is already showing, so a repeated completion
                // doesn't stack a second dialog.
                if (gameActivity.waitdialog != null && gameActivity.waitdialog.isShowing()) return;
                gameActivity.waitdialog = new GameActivity$88$1(this, gameActivity);
                gameActivity.ShowJoinDialog(gameActivity.waitdialog, title, gameActivity.LanDevices, new GameActivity$88$2(this));
            } else {
                try {
                    Nearby.getConnectionsClient(gameActivity).stopDiscovery();
                } catch (Exception e) {
                }
            }
        }
    }
}
