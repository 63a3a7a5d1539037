/*
 * Applies a background picked from the list. It stores the row index as Global_BackgroundGraphics
 * and on the button, and reloads the background through GE. It then rebuilds the dialog backdrop
 * from the new background and redraws the backdrop, each of its children, the adapter ma if set,
 * and the game views.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

public class GameActivity$56$2 implements AdapterView.OnItemClickListener {
    public final GameActivity$56 this$1;
    public final Dialog val$listdialog;
    
    public GameActivity$56$2(final GameActivity$56 this$1, final Dialog val$listdialog) {
        this.this$1 = this$1;
        this.val$listdialog = val$listdialog;
    }
    
    @Override
    public void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        this.val$listdialog.dismiss();
        this.this$1.this$0.Global_BackgroundGraphics = position;
        this.this$1.val$mb00.intValue = position;
        this.this$1.val$mb00.invalidate();
        // LoadBackground runs before cropCenter, so the crop reads mainBG after the reload.
        this.this$1.this$0.GE.LoadBackground();
        // The previous dialogBG is recycled before the field is replaced by a new crop of mainBG,
        // made at the width and height captured by GameActivity$56.
        if (this.this$1.this$0.GE.dialogBG != null) {
            this.this$1.this$0.GE.dialogBG.recycle();
        }
        this.this$1.this$0.GE.dialogBG = this.this$1.this$0.GE.cropCenter(this.this$1.this$0.GE.mainBG, this.this$1.val$width, this.this$1.val$height);
        this.this$1.val$DBG.invalidate();
        final RelativeLayout relativeLayout = this.this$1.val$DBG;
        for (int i = 0; i < relativeLayout.getChildCount(); ++i) {
            relativeLayout.getChildAt(i).invalidate();
        }
        if (this.this$1.this$0.ma != null) {
            this.this$1.this$0.ma.notifyDataSetChanged();
        }
        GameActivity.invalidateGameViews(this.this$1.this$0);
    }
}
