/*
 * Click handler that opens the save list. It shows slots 1 to 5 from the "checkers" preferences in
 * a list dialog whose item clicks go to GameActivity$41.
 */
package com.bp.checkers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;

public class GameActivity$32 implements View.OnClickListener {
    public final GameActivity this$0;

    public GameActivity$32(GameActivity gameActivity) {
        this.this$0 = gameActivity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> chosenOptions = new ArrayList<>();
        SharedPreferences prefs = this.this$0.getSharedPreferences("checkers", Context.MODE_PRIVATE);
        // Slot 0 is left out, so row 0 of this list is slot 1 and the slot is always the row index
        // plus one. The load list, which includes slot 0, uses the row index as the slot.
        for (int i = 1; i <= 5; i++) {
            String tmpS = prefs.getString("SaveGameName_" + Integer.toString(i), "");
            if (tmpS.equalsIgnoreCase("")) {
                tmpS = this.this$0.getString(R.string.id_EmptySlot);
            }
            chosenOptions.add(tmpS);
        }
        String title = this.this$0.getString(R.string.id_Save_game);
        GameActivity$40 listDialog = new GameActivity$40(this.this$0, this.this$0);
        this.this$0.ShowListDialog(listDialog, title, null, 0.9d, chosenOptions, new GameActivity$41(this.this$0, listDialog), null);
    }
}
