/*
 * Shows a list dialog of rush-mode labels when clicked, with a GameActivity$73$2 listener tied to
 * the same dialog so that a selection closes it and updates the rush setting. Labels are taken
 * from RushMode_txt in order, so with four entries rows 0 to 2 are offered, and each stored index
 * matches its array position.
 */
package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

public class GameActivity$73 implements View.OnClickListener {
    public final GameActivity val$self;
    public final GameActivity this$0;
    public final CheckButton val$mb_rush;

    public GameActivity$73(GameActivity this$0, GameActivity self, CheckButton checkButton) {
        this.this$0 = this$0;
        this.val$self = self;
        this.val$mb_rush = checkButton;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> tempstrings = new ArrayList<>();
        // the last rush mode entry is not offered in the list
        for (int i1 = 0; i1 < this.this$0.RushMode_txt.length - 1; i1++) {
            tempstrings.add(this.this$0.RushMode_txt[i1]);
        }
        GameActivity$73$1 listdialog = new GameActivity$73$1(this, this.val$self);
        this.this$0.ShowListDialog(listdialog, this.this$0.getString(R.string.id_rushmode), null, 1.2d, tempstrings, new GameActivity$73$2(this, listdialog), null);
    }
}
