package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

/**
 * Opens the background picker on click. It copies BackGround_names in order into a list, so row
 * positions match array indexes. It shows a GameActivity$56$1 dialog through ShowListDialog, with
 * GameActivity$56$2 handling the pick.
 */
public class GameActivity$56 implements View.OnClickListener {
    public final GameActivity this$0;
    public final GameActivity val$self;
    public final CheckButton val$mb00;
    /**
     * Width, height and DBG are stored only for GameActivity$56$2, which crops the new background
     * to this size and redraws DBG and its children.
     */
    public final int val$width;
    public final int val$height;
    public final DialogBG val$DBG;
    
    public GameActivity$56(final GameActivity this$0, final GameActivity val$self, final CheckButton val$mb00, final int val$width, final int val$height, final DialogBG val$DBG) {
        this.this$0 = this$0;
        this.val$self = val$self;
        this.val$mb00 = val$mb00;
        this.val$width = val$width;
        this.val$height = val$height;
        this.val$DBG = val$DBG;
    }
    
    @Override
    public void onClick(final View view) {
        final ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < this.this$0.BackGround_names.length; ++i) {
            list.add(this.this$0.BackGround_names[i]);
        }
        final GameActivity$56$1 listDialog = new GameActivity$56$1(this, this.val$self);
        this.this$0.ShowListDialog(listDialog, this.this$0.getString(R.string.id_Background), null, 1.2, list, new GameActivity$56$2(this, listDialog), null);
    }
}
