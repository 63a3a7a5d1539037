/*
 * Waiting dialog shown on the hosting side. When it leaves the window it stops Nearby advertising,
 * ignoring errors, and then clears waitingdlg_open.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.nearby.Nearby;

public class GameActivity$93$1 extends Dialog {
    public final GameActivity$93 completeListener;

    public GameActivity$93$1(GameActivity$93 completeListener, Context context) {
        super(context);
        this.completeListener = completeListener;
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            Nearby.getConnectionsClient(completeListener.gameActivity).stopAdvertising();
        } catch (Exception e) {
        }
        completeListener.gameActivity.waitingdlg_open = false;
    }
}
