/*
 * Opens a list dialog of difficulty names when clicked. The names are copied in array order from
 * Difficulty_names, so the row index that GameActivity$72$2 stores maps back to the same array
 * entry. The dialog is a GameActivity$72$1, which calls InvalidateAllMenuButtons(false) when it is
 * detached.
 */
package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

public class GameActivity$72 implements View.OnClickListener {
    public final GameActivity val$self;
    public final GameActivity this$0;
    public final CheckButton val$mb5;

    public GameActivity$72(GameActivity this$0, GameActivity self, CheckButton checkButton) {
        this.this$0 = this$0;
        this.val$self = self;
        this.val$mb5 = checkButton;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> tempstrings = new ArrayList<>();
        for (int i1 = 0; i1 < this.this$0.Difficulty_names.length; i1++) {
            tempstrings.add(this.this$0.Difficulty_names[i1]);
        }
        GameActivity$72$1 listdialog = new GameActivity$72$1(this, this.val$self);
        // The dialog and its item listener share listdialog, so a pick closes this same window.
        this.this$0.ShowListDialog(listdialog, this.this$0.getString(R.string.id_Difficulty), null, 1.2d, tempstrings, new GameActivity$72$2(this, listdialog), null);
    }
}
