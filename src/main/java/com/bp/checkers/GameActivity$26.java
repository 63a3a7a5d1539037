/*
 * Click handler that closes the activity's open dialog. It then restarts the game if the game view
 * exists, or returns to the main menu if it does not.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$26 implements View.OnClickListener {
    public final GameActivity this$0;

    public GameActivity$26(GameActivity gameActivity) {
        this.this$0 = gameActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.this$0.dialog != null && this.this$0.dialog.isShowing()) {
            this.this$0.dialog.dismiss();
            // Clearing the field lets later null checks skip the dialog that was just dismissed.
            this.this$0.dialog = null;
        }
        if (this.this$0.findViewById(R.id.game_id) != null) {
            // The fixed message goes out over the game's MultiplayerType only when
            // GetMultiplayerState returns 0, and it is sent before NewGame is called.
            if (this.this$0.GetMultiplayerState() == 0) {
                this.this$0.SendData(((GameClass) this.this$0.findViewById(R.id.game_id)).GD.MultiplayerType, "8,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
            }
            ((GameClass) this.this$0.findViewById(R.id.game_id)).NewGame();
            return;
        }
        this.this$0.GotoMainMenu(false);
    }
}
