/*
 * Dialog that clears waitingdlg_open once it leaves the window, so the activity no longer counts a
 * waiting dialog as open.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.content.Context;

public class GameActivity$9 extends Dialog {
    public final GameActivity gameActivity;

    public GameActivity$9(GameActivity activity, Context context) {
        super(context);
        gameActivity = activity;
    }

    @Override
    public void onDetachedFromWindow() {
        gameActivity.waitingdlg_open = false;
    }
}
