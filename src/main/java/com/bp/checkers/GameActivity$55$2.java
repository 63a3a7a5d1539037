/*
 * Applies a language picked from the list. It closes the list, stores the row index as
 * Global_Language and calls change_locale_if with true. It then shows the same index on the
 * language button captured by GameActivity$55.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public class GameActivity$55$2 implements AdapterView.OnItemClickListener {
    public final GameActivity$55 this$1;
    public final Dialog val$listdialog;
    
    public GameActivity$55$2(final GameActivity$55 this$1, final Dialog val$listdialog) {
        this.this$1 = this$1;
        this.val$listdialog = val$listdialog;
    }
    
    @Override
    public void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        this.val$listdialog.dismiss();
        // The row index is used directly as the language number. This works because
        // GameActivity$55 builds the list from Language_names in order.
        this.this$1.this$0.Global_Language = position;
        this.this$1.this$0.change_locale_if(true);
        this.this$1.val$mb.intValue = this.this$1.this$0.Global_Language;
        this.this$1.val$mb.invalidate();
    }
}
