/*
 * Opens the local profile picker. It lists every profile title from index 0, and its item listener
 * sets Global_Profile, updates the button text, calls SetProfile and refreshes ma.
 */
package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

public class GameActivity$131
implements View.OnClickListener {
    public final GameActivity activity;
    public final GameActivity self;
    public final CheckButton pr;

    public GameActivity$131(GameActivity gameActivity, GameActivity self, CheckButton checkButton) {
        this.activity = gameActivity;
        this.self = self;
        this.pr = checkButton;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < this.activity.Profiles.size(); ++i) {
            arrayList.add(this.activity.Profiles.get(i).Title);
        }
        String title = this.activity.getString(R.string.id_Choose_a_profile);
        // The dialog uses self as its context and calls InvalidateAllMenuButtons(false) whenever
        // it leaves the window.
        GameActivity$131$1 dialog = new GameActivity$131$1(this, this.self);
        this.activity.ShowListDialog(dialog, title, null, 1.1, arrayList, new GameActivity$131$2(this, dialog), null);
    }
}
