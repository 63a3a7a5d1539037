/*
 * Receives Nearby payloads on an accepted LAN connection. Byte payloads are decoded as UTF-8 and
 * appended to the activity's dump_bug trace as "LANRD-" plus the message and a "|" separator.
 * Non-empty messages then go to GameActivity.parseIncomeData with mode 3. Other payload types and
 * transfer updates are ignored.
 */
package com.bp.checkers;

import android.util.Log;

import app.text.StringHelper;

import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;

import java.io.UnsupportedEncodingException;

public class GameActivity$91$1 extends PayloadCallback {
    public final GameActivity$91 connectionCallback;

    public GameActivity$91$1(GameActivity$91 connectionCallback) {
        super();
        this.connectionCallback = connectionCallback;
    }

    @Override
    public void onPayloadReceived(String endpoint, Payload payload) {
        if (payload.getType() == Payload.Type.BYTES) {
            String message = "";
            try {
                // If decoding throws, message stays empty: the trace still gets an entry but
                // nothing is parsed.
                message = new String(payload.asBytes(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            connectionCallback.gameActivity.dump_bug = StringHelper.concatTriple(
                    connectionCallback.gameActivity.dump_bug, "LANRD-",
                    message);
            // For example, an empty trace and message "m1" become "LANRD-m1|", and a second
            // message "m2" makes it "LANRD-m1|LANRD-m2|".
            connectionCallback.gameActivity.dump_bug = StringHelper.newBuilderPair(
                    connectionCallback.gameActivity.dump_bug, "|").toString();
            if (!message.equalsIgnoreCase("")) {
                Log.d("Checkers", "StartGame-ParseIncomeData3");
                GameActivity.parseIncomeData(connectionCallback.gameActivity, message, 3);
            }
        }
    }

    @Override
    public void onPayloadTransferUpdate(String endpoint, PayloadTransferUpdate update) {
    }
}
