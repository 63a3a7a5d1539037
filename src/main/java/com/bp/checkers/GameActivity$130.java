/*
 * Clear-statistics button handler. It shows a yes/no prompt with an empty title and the localized
 * clear text; the yes listener resets the statistics and the no listener only closes the prompt.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$130
implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivity$130(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        String text = this.activity.getString(R.string.id_Clear);
        // Both listeners receive this same dialog, so either one can dismiss it.
        GameActivity$130$1 dialog = new GameActivity$130$1(this, this.activity);
        GameActivity$130$2 yesListener = new GameActivity$130$2(this, dialog);
        GameActivity$130$3 noListener = new GameActivity$130$3(this, dialog);
        this.activity.show_YES_NO(dialog, "", text, yesListener, noListener);
    }
}
