/*
 * Success listener that launches the Intent it receives with startActivityForResult and request
 * code 0.
 */
package com.bp.checkers;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

public class GameActivity$17
    implements OnSuccessListener {

    
    public final GameActivity this$0;

    public GameActivity$17(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onSuccess(Object result) {
        // If the launch throws, the exception is caught and ignored, so the click simply has no
        // effect.
        Intent intent = (Intent)result;
        try {
            this$0.startActivityForResult(intent, 0);
        }
        catch(Exception exception) { }
    }
}
