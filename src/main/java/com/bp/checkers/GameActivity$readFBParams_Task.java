/*
 * Loads remote configuration in the background and stores the FirebaseRemoteConfig instance in a
 * static field on GameActivity. It applies the XML defaults, then starts a fetch. When the fetch
 * completes, the listener activates the fetched values and copies the turn timer and any
 * maintenance message into the activity. Because the listener is bound to the activity, it is tied
 * to that activity's lifecycle. The ad settings are read right after the fetch starts, so they use
 * the values active at that moment.
 */
package com.bp.checkers;

import android.os.AsyncTask;
import android.os.Build;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class GameActivity$readFBParams_Task extends AsyncTask<Void, Void, Void> {

    private final GameActivity activity;

    public GameActivity$readFBParams_Task(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try
        {
            GameActivity.mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if (GameActivity.mFirebaseRemoteConfig != null)
                GameActivity.mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebaseonfig) ;
        }
        catch(Exception e) { }
        catch(Error e) { }

        try
        {
            if (GameActivity.mFirebaseRemoteConfig != null)
            {
                // A cache expiration of 0 seconds asks for a fresh fetch every time instead of
                // reusing a cached result.
                Task<Void> task = GameActivity.mFirebaseRemoteConfig.fetch(0);
                task.addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            GameActivity.mFirebaseRemoteConfig.activateFetched();
                        }

                        try
                        {
                            // This block runs only on API 17 and above, so older devices keep
                            // their existing timer and get no maintenance notice.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                            {
                                // The fetched long is narrowed to int, and any value below 5 falls
                                // back to 30: a fetched 3 becomes 30, while 5 stays 5.
                                activity.MultiPlayerTimer = (int) GameActivity.mFirebaseRemoteConfig.getLong("turntimer");
                                if (activity.MultiPlayerTimer < 5)
                                    activity.MultiPlayerTimer = 30;

                                // After trimming, an empty value, "0" or "null" means no notice;
                                // any other text turns on Message_For_ALL and is stored, so " Down
                                // soon " becomes "Down soon".
                                String maintainance = GameActivity.mFirebaseRemoteConfig.getString("maintainance_checkers");
                                if (maintainance == null)
                                    maintainance="";
                                maintainance = maintainance.trim();
                                if ((!maintainance.isEmpty()) && (!maintainance.equals("0")) &&
                                        (!maintainance.equals("null")))
                                {
                                    activity.Message_For_ALL = true;
                                    activity.MAINTENANCE = maintainance;
                                }
                            }
                        }
                        catch(Exception e) { }
                    }
                });

                // These reads run right after the fetch starts rather than inside the listener, so
                // they return defaults or previously activated values.
                GameActivity.show_click_ad = GameActivity.mFirebaseRemoteConfig.getLong("showclick_ad");
                GameActivity.loadinterstitial_interval = GameActivity.mFirebaseRemoteConfig.getLong("loadinterstitial");
            }
        }
        catch (Throwable te) {}
        return null;
    }
}
