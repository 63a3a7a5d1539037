/*
 * Handles a tap on a discovered device. It asks GameActivity to connect to that row's endpoint id,
 * then redraws the device list and marks the waiting dialog open.
 */
package com.bp.checkers;

import android.view.View;
import android.widget.AdapterView;

public class GameActivity$88$2 implements AdapterView.OnItemClickListener {
    public final GameActivity$88 completeListener;

    public GameActivity$88$2(GameActivity$88 completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Any exception ends the handler silently and skips the steps after the one that threw.
        try {
            String NodeId = completeListener.gameActivity.list_deviceadres.get(position);
            String DeviceName = completeListener.gameActivity.list_devicename.get(position);
            completeListener.gameActivity.connectToLAN(NodeId);
            completeListener.gameActivity.LanDevices.notifyDataSetChanged();
            completeListener.gameActivity.waitingdlg_open = true;
        } catch (Exception e) {
        }
    }
}
