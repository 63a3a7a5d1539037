package com.bp.checkers;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GameActivity$97 implements View.OnClickListener {
    public final GameActivity gameActivity;

    public GameActivity$97(GameActivity activity) {
        gameActivity = activity;
    }

    /**
     * Play services must be available before the location check and opening create/join with 2.
     */
    @Override
    public void onClick(View v) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(gameActivity);
        if (result == ConnectionResult.SUCCESS) {
            GameActivity.checkCoarseLocationPermission(gameActivity);
            if(gameActivity.M_Coarse_Allow) gameActivity.GotoCreateJoin(2);
        }else{
            // Request code 10 is not handled in onActivityResult.
            Dialog dlg = googleAPI.getErrorDialog(gameActivity, result,10);//If GooglePlay services are not available on a user's device, show a dialog prompting them to fix it.
            dlg.show();
        }
    }
}
