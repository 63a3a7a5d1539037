/*
 * Opens the language picker on click. It copies Language_names in order into a list, creates a
 * GameActivity$55$1 dialog on val$self, and shows it through ShowListDialog with GameActivity$55$2
 * handling the rows. Row positions therefore equal indexes into Language_names.
 */
package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

public class GameActivity$55 implements View.OnClickListener {
    public final GameActivity this$0;
    public final GameActivity val$self;
    public final CheckButton val$mb;
    
    public GameActivity$55(final GameActivity this$0, final GameActivity val$self, final CheckButton val$mb) {
        this.this$0 = this$0;
        this.val$self = val$self;
        this.val$mb = val$mb;
    }
    
    @Override
    public void onClick(final View view) {
        final ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < this.this$0.Language_names.length; ++i) {
            list.add(this.this$0.Language_names[i]);
        }
        // The same dialog object goes to the row handler, so the handler can dismiss it after a
        // pick.
        final GameActivity$55$1 listDialog = new GameActivity$55$1(this, this.val$self);
        this.this$0.ShowListDialog(listDialog, this.this$0.getString(R.string.id_Language), null, 1.2, list, new GameActivity$55$2(this, listDialog), null);
    }
}
