/*
 * Opens the online profile picker. It collects the titles of every profile except index 0 and
 * passes them to ShowListDialog. The dialog calls InvalidateAllMenuButtons(false) when it closes,
 * and the item listener maps the chosen row back to a profile.
 */
package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

public class GameActivity$118
implements View.OnClickListener {
    public final GameActivity activity;
    public final GameActivity self;
    public final CheckButton pr;

    public GameActivity$118(GameActivity gameActivity, GameActivity self, CheckButton checkButton) {
        this.activity = gameActivity;
        this.self = self;
        this.pr = checkButton;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> arrayList = new ArrayList<String>();
        // Starts at 1, so row 0 of the list is profile 1; with one profile or none the list is
        // empty.
        for (int i = 1; i < this.activity.Profiles.size(); ++i) {
            arrayList.add(this.activity.Profiles.get(i).Title);
        }
        String title = this.activity.getString(R.string.id_Choose_a_profile);
        GameActivity$118$1 dialog = new GameActivity$118$1(this, this.self);
        this.activity.ShowListDialog(dialog, title, null, 1.1, arrayList, new GameActivity$118$2(this, dialog), null);
    }
}
