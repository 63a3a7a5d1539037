/*
 * Dialog used as the device chooser during discovery. When it leaves the window it clears
 * waitingdlg_open and stops Nearby discovery, ignoring any error from stopping.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.nearby.Nearby;

public class GameActivity$88$1 extends Dialog {
    public final GameActivity$88 completeListener;

    public GameActivity$88$1(GameActivity$88 completeListener, Context context) {
        super(context);
        this.completeListener = completeListener;
    }

    @Override
    public void onDetachedFromWindow() {
        completeListener.gameActivity.waitingdlg_open = false;
        try {
            Nearby.getConnectionsClient(completeListener.gameActivity).stopDiscovery();
        } catch (Exception e) {
        }
    }
}
