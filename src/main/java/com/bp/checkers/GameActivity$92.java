/*
 * Completion handler for a connection request to one endpoint. Success stores that endpoint as
 * remoteLANEndpointId, and a failure clears it unless the error message contains 8003. In every
 * case LANconnecting resets to -1 and the device list redraws, which updates the row's wait line.
 */
package com.bp.checkers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GameActivity$92 implements OnCompleteListener {
    public final GameActivity gameActivity;
    public final String endpointId;

    public GameActivity$92(GameActivity activity, String gEndPointId) {
        gameActivity = activity;
        endpointId = gEndPointId;
    }

    @Override
    public void onComplete(Task t) {
        if(t.isSuccessful()){
            gameActivity.remoteLANEndpointId = endpointId;
        }else if (!(t.getException()!=null && t.getException().getMessage()!=null && t.getException().getMessage().contains ("8003"))) {//8003: already connected
            gameActivity.remoteLANEndpointId = "";
        }
        gameActivity.LANconnecting = -1;
        gameActivity.LanDevices.notifyDataSetChanged();
    }
}
