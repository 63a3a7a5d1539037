/*
 * Opens the profile picker for statistics. It lists every profile title from index 0. The item
 * listener sets Global_Profile to the chosen row and opens stats, and the dialog calls
 * InvalidateAllMenuButtons(false) when it closes.
 */
package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

public class GameActivity$125
implements View.OnClickListener {
    public final GameActivity activity;
    public final GameActivity self;

    public GameActivity$125(GameActivity gameActivity, GameActivity self) {
        this.activity = gameActivity;
        this.self = self;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> arrayList = new ArrayList<String>();
        // Index 0 is included here, unlike in the online picker, so the row position equals the
        // profile index.
        for (int i = 0; i < this.activity.Profiles.size(); ++i) {
            arrayList.add(this.activity.Profiles.get(i).Title);
        }
        String title = this.activity.getString(R.string.id_Choose_a_profile);
        GameActivity$125$1 dialog = new GameActivity$125$1(this, this.self);
        this.activity.ShowListDialog(dialog, title, null, 1.1, arrayList, new GameActivity$125$2(this, dialog), null);
    }
}
