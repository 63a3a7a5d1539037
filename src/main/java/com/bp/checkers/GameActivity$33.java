/*
 * Click handler that acts only when the game view exists. It closes the activity's dialog, pauses
 * with RushPause, sends the fixed message over the game's MultiplayerType, and shows a long wait
 * toast.
 */
package com.bp.checkers;

import android.view.View;
import android.widget.Toast;

public class GameActivity$33 implements View.OnClickListener {
    public final GameActivity this$0;

    public GameActivity$33(GameActivity gameActivity) {
        this.this$0 = gameActivity;
    }

    @Override
    public void onClick(View v) {
        GameClass gc = (GameClass) this.this$0.findViewById(R.id.game_id);
        // Without a game view nothing happens, not even the dismissal of the dialog.
        if (gc != null) {
            if (this.this$0.dialog != null && this.this$0.dialog.isShowing()) {
                this.this$0.dialog.dismiss();
                this.this$0.dialog = null;
            }
            this.this$0.RushPause();
            this.this$0.SendData(gc.GD.MultiplayerType, "5,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
            Toast.makeText(this.this$0.getBaseContext(), this.this$0.getString(R.string.id_wait), Toast.LENGTH_LONG).show();
        }
    }
}
