/*
 * Completion handler for a remote config request. On success it calls fetchAndActivate and then
 * reads the longs "loadinterstitial" and "showclick_ad" into GameActivity's static
 * loadinterstitial_interval and show_click_ad. A failed task changes nothing.
 */
package com.bp.checkers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GameActivity$readFBParams_Task$1 implements OnCompleteListener {
    public GameActivity$readFBParams_Task$1(GameActivity$readFBParams_Task task) {
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            GameActivity.mFirebaseRemoteConfig.fetchAndActivate();
            GameActivity.loadinterstitial_interval = GameActivity.mFirebaseRemoteConfig.getLong("loadinterstitial");
            GameActivity.show_click_ad = GameActivity.mFirebaseRemoteConfig.getLong("showclick_ad");
        }
    }
}
