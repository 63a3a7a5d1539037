/*
 * Invalidates the direct child menu views of a layout so they redraw. The flag given to the
 * constructor picks the layout. If the flag is set and the activity's dialog is showing, the
 * dialog's R.id.dialog_id layout is used; otherwise it is the activity's R.id.activity_game
 * layout.
 */
package com.bp.checkers;

import android.view.View;
import android.widget.RelativeLayout;

public class GameActivity$19 implements Runnable {
    public final GameActivity this$0;
    public final boolean val$AutoCheck;

    public GameActivity$19(GameActivity gameActivity, boolean autoCheck) {
        this.this$0 = gameActivity;
        this.val$AutoCheck = autoCheck;
    }

    @Override
    public void run() {
        View view;
        RelativeLayout layout = (RelativeLayout) this.this$0.findViewById(R.id.activity_game);
        if (this.val$AutoCheck && this.this$0.dialog != null && this.this$0.dialog.isShowing()) {
            layout = (RelativeLayout) this.this$0.dialog.findViewById(R.id.dialog_id);
        }
        // findViewById gives null when the id is absent from that view tree, and then nothing is
        // redrawn.
        if (layout == null) {
            return;
        }
        int count = layout.getChildCount();
        int i = 0;
        // Only direct children are visited, so menu views nested deeper are not invalidated.
        while (i < count) {
            view = layout.getChildAt(i);
            if (view instanceof MenuButton) {
                view.invalidate();
            }
            if (view instanceof CheckButton) {
                view.invalidate();
            }
            if (view instanceof MainMenu) {
                view.invalidate();
            }
            i++;
        }
    }
}
