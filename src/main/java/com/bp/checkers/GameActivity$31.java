/*
 * Click handler that opens the load list. It reads six saved names, for slots 0 to 5, from the
 * "checkers" preferences. It shows them in a list dialog whose item clicks are handled by
 * GameActivity$37.
 */
package com.bp.checkers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;

public class GameActivity$31 implements View.OnClickListener {
    public final GameActivity this$0;

    public GameActivity$31(GameActivity gameActivity) {
        this.this$0 = gameActivity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> chosenOptions = new ArrayList<>();
        SharedPreferences prefs = this.this$0.getSharedPreferences("checkers", Context.MODE_PRIVATE);
        for (int i = 0; i < 6; i++) {
            String tmpS = prefs.getString("SaveGameName_" + Integer.toString(i), "");
            // A missing or empty name is shown as the localised empty slot text. The list
            // therefore always has six rows, and each row's index equals its slot number.
            if (tmpS.equalsIgnoreCase("")) {
                tmpS = this.this$0.getString(R.string.id_EmptySlot);
            }
            chosenOptions.add(tmpS);
        }
        String title = this.this$0.getString(R.string.id_Load_game);
        GameActivity$36 listDialog = new GameActivity$36(this.this$0, this.this$0);
        this.this$0.ShowListDialog(listDialog, title, null, 0.9d, chosenOptions, new GameActivity$37(this.this$0, listDialog), null);
    }
}
