/*
 * Click handler that lists the game's move history in a list dialog, one row per undo entry. The
 * dialog gets no item click handler but does get a GameActivity$39 long-click handler. The game is
 * paused before the dialog is shown.
 */
package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

public class GameActivity$34 implements View.OnClickListener {
    public final GameActivity this$0;

    public GameActivity$34(GameActivity gameActivity) {
        this.this$0 = gameActivity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> chosenOptions = new ArrayList<>();
        GameClass gc = (GameClass) this.this$0.findViewById(R.id.game_id);
        String tmpS;
        if (gc != null) {
            this.this$0.change_locale_if(false);
            // The walk goes newest first, so with three entries the rows read #3, #2, #1.
            for (int i = gc.GD.UndoList.size() - 1; i > -1; i--) {
                tmpS = "#" + Integer.toString(i + 1) + " " + this.this$0.GetPlayerName(gc.GD.UndoList.get(i).Player, gc.GD.GameType) + "\n";
                // Coordinates are shown 1-based, so a stored X of 0 prints as X1. The start is the
                // first FROM point and the end is the last TO point, so a move with several steps
                // shows as one jump. Each of these lists must be non-empty.
                tmpS = tmpS + "X" + Integer.toString(gc.GD.UndoList.get(i).FROM_X_.get(0).byteValue() + 1) + "Y" + Integer.toString(gc.GD.UndoList.get(i).FROM_Y_.get(0).byteValue() + 1);
                tmpS = tmpS + " >> X" + Integer.toString(gc.GD.UndoList.get(i).TO_X_.get(gc.GD.UndoList.get(i).TO_X_.size() - 1).byteValue() + 1) + "Y" + Integer.toString(gc.GD.UndoList.get(i).TO_Y_.get(gc.GD.UndoList.get(i).TO_Y_.size() - 1).byteValue() + 1);
                int _ti = 0;
                // Only take_x entries above -1 are counted. For example, [2, -1, 4] gives a
                // capture count of 2, and a count of 0 adds no capture text.
                for (int j = 0; j < gc.GD.UndoList.get(i).take_x.size(); j++) {
                    if (gc.GD.UndoList.get(i).take_x.get(j).byteValue() > -1) {
                        _ti++;
                    }
                }
                if (_ti > 0) {
                    tmpS = tmpS + " " + this.this$0.getString(R.string.id_Captures) + " : " + Integer.toString(_ti);
                }
                chosenOptions.add(tmpS);
            }
            tmpS = this.this$0.getString(R.string.id_GameLogs);
            GameActivity$38 listDialog = new GameActivity$38(this.this$0, this.this$0);
            if (this.this$0.dialog != null && this.this$0.dialog.isShowing()) {
                this.this$0.dialog.dismiss();
                this.this$0.dialog = null;
            }
            GameActivity$39 longClickListener = new GameActivity$39(this.this$0, listDialog);
            this.this$0.RushPause();
            String l_tapmsg = null;
            // The long-tap hint appears only when Undo is set, but the long-click listener is
            // passed either way.
            if (gc.GD.Undo) {
                l_tapmsg = this.this$0.getString(R.string.id_longtap);
            }
            this.this$0.ShowListDialog(listDialog, tmpS, l_tapmsg, 0.9d, chosenOptions, null, longClickListener);
        }
    }
}
