/*
 * OK-button listener of the feedback text dialog. It logs one analytics event that carries the
 * feedback label chosen in the list and the text the user typed.
 */
package com.bp.checkers;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

public class GameActivity$43$2 implements DialogInterface.OnClickListener {
    public final GameActivity$43 this$1;
    public final EditText val$txtUrl;
    public final String val$str3;

    public GameActivity$43$2(final GameActivity$43 this$1, final EditText val$txtUrl, final String val$str3) {
        this.this$1 = this$1;
        this.val$txtUrl = val$txtUrl;
        this.val$str3 = val$str3;
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        final String typedText = this.val$txtUrl.getText().toString();
        try {
            Bundle params = new Bundle();
            params.putString("name", val$str3);
            params.putString("game", typedText);
            // The event name ends with the current Global_Profile number; profile 2 gives
            // Feedback_Profil_2. Any Throwable thrown while building or logging the event is
            // caught and dropped, so it does not reach the caller.
            this.this$1.this$0.mFirebaseAnalytics.zzb.zzW( null,"Feedback_Profil_" + Integer.toString(this.this$1.this$0.Global_Profile), params, false, true, null);
        } catch (Throwable t) {
        }
    }
}
