/*
 * Builds and shows a dialog of game-rule options when clicked, after dismissing any dialog still
 * showing and calling change_locale_if(false) and RushPause. Its DialogBG content holds a menu
 * strip at the bottom and a column of CheckButtons. Each button is seeded from the selected
 * profile, Profiles.get(Global_Profile), and given its own listener, GameActivity$47 through $52.
 * All sizes are fractions of the screen metrics in GE, with the dialog at 95% of the width and 75%
 * of the height. The shared GE.dialogBG image is swapped for a crop of GE.mainBG of that same
 * size.
 */
package com.bp.checkers;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.text.StringHelper;

public class GameActivity$71 implements View.OnClickListener {
    public final GameActivity this$0;

    public GameActivity$71(GameActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // A showing dialog is dismissed and cleared first; one that is held but not showing is
        // simply overwritten below.
        if (this.this$0.dialog != null && this.this$0.dialog.isShowing()) {
            this.this$0.dialog.dismiss();
            this.this$0.dialog = null;
        }
        this.this$0.change_locale_if(false);
        this.this$0.RushPause();
        this.this$0.dialog = new GameActivity$44(this.this$0, this.this$0);
        this.this$0.dialog.setOnDismissListener(new GameActivity$45(this.this$0));
        // The feature has to be requested before setContentView, because Android
        // rejects window features once content is set.
        this.this$0.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogBG dialogContent = new DialogBG(this.this$0);
        DisplayMetrics dis = this.this$0.GE.metrics;
        // Sizes are truncated to whole pixels, so a 1080x1920 screen gives a 1026x1440 dialog.
        int dwidth = (int) (dis.widthPixels * 0.95f);
        int dheight = (int) (dis.heightPixels * 0.75f);
        MainMenu mMenu = new MainMenu(this.this$0);
        // ITEMS_COUNT is set to 5, while this dialog adds only one label and one click handler to
        // the menu.
        mMenu.ITEMS_COUNT = 5;
        mMenu.isDialog = true;
        mMenu.item_txt.add("D");
        mMenu.item_clicks.add(new GameActivity$46(this.this$0));
        // The menu strip is 90% of the dialog width and 17% of its height, for example 923x244.
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams((int) (dwidth * 0.9f), (int) (0.17d * dheight));
        p.setMargins(0, 0, 0, 0);
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mMenu.setLayoutParams(p);
        dialogContent.addView(mMenu, p);
        // Unlike the later rows, this button is not a checkbox: it shows a player color held in
        // intValue, seeded from the profile's WhoStartsFirst.
        CheckButton FirstMovesBtn = new CheckButton(this.this$0);
        FirstMovesBtn.setText(this.this$0.getString(R.string.id_first_move));
        FirstMovesBtn.isCheckBox = false;
        FirstMovesBtn.isPlayerColor = true;
        FirstMovesBtn.intValue = this.this$0.Profiles.get(this.this$0.Global_Profile).WhoStartsFirst;
        FirstMovesBtn.setOnClickListener(new GameActivity$47(this.this$0, FirstMovesBtn));
        // Each option row is 90% wide and 11% high, and the top margins step by 0.11 from 0.05 to
        // 0.6, so the rows sit edge to edge; with dheight 1440 a row is 158 high and the margins
        // run 72, 230 and so on.
        p = new RelativeLayout.LayoutParams((int) (dwidth * 0.9d), (int) (0.11d * dheight));
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        p.setMargins(0, (int) (0.05d * dheight), 0, 0);
        // The helper gets the content view, the button just made and the current params, and
        // returns the next CheckButton in the column.
        CheckButton FirstSquareColor = StringHelper.addButtonAndCreate(dialogContent, FirstMovesBtn, p, this.this$0);
        FirstSquareColor.setText(this.this$0.getString(R.string.id_first_square_white));
        FirstSquareColor.Value = this.this$0.Profiles.get(this.this$0.Global_Profile).FirstSquareisWhite;
        FirstSquareColor.setOnClickListener(new GameActivity$48(this.this$0, FirstSquareColor));
        p = new RelativeLayout.LayoutParams((int) (dwidth * 0.9d), (int) (0.11d * dheight));
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        p.setMargins(0, (int) (0.16d * dheight), 0, 0);
        CheckButton FirstManOnFirstSquare = StringHelper.addButtonAndCreate(dialogContent, FirstSquareColor, p, this.this$0);
        FirstManOnFirstSquare.setText(this.this$0.getString(R.string.id_first_man_1stsquare));
        // Checked only when CheckersPosition is 2; any other stored value shows as unchecked.
        FirstManOnFirstSquare.Value = this.this$0.Profiles.get(this.this$0.Global_Profile).CheckersPosition == 2;
        FirstManOnFirstSquare.setOnClickListener(new GameActivity$49(this.this$0, FirstManOnFirstSquare));
        p = new RelativeLayout.LayoutParams((int) (dwidth * 0.9d), (int) (0.11d * dheight));
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        p.setMargins(0, (int) (0.27d * dheight), 0, 0);
        CheckButton MenCanCaptureKings = StringHelper.addButtonAndCreate(dialogContent, FirstManOnFirstSquare, p, this.this$0);
        MenCanCaptureKings.setText(this.this$0.getString(R.string.id_man_capture_kings));
        MenCanCaptureKings.Value = this.this$0.Profiles.get(this.this$0.Global_Profile).MenCanCaptureKings;
        MenCanCaptureKings.setOnClickListener(new GameActivity$50(this.this$0, MenCanCaptureKings));
        p = new RelativeLayout.LayoutParams((int) (dwidth * 0.9d), (int) (0.11d * dheight));
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        p.setMargins(0, (int) (0.38d * dheight), 0, 0);
        CheckButton KingsCaptureFirst = StringHelper.addButtonAndCreate(dialogContent, MenCanCaptureKings, p, this.this$0);
        KingsCaptureFirst.setText(this.this$0.getString(R.string.id_capture_kings_frist));
        KingsCaptureFirst.Value = this.this$0.Profiles.get(this.this$0.Global_Profile).Global_MustTake_KingCaptureFirst;
        KingsCaptureFirst.setOnClickListener(new GameActivity$51(this.this$0, KingsCaptureFirst));
        p = new RelativeLayout.LayoutParams((int) (dwidth * 0.9d), (int) (0.11d * dheight));
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        p.setMargins(0, (int) (0.49d * dheight), 0, 0);
        CheckButton AutoBecomeKing = StringHelper.addButtonAndCreate(dialogContent, KingsCaptureFirst, p, this.this$0);
        AutoBecomeKing.setText(this.this$0.getString(R.string.id_autobecomeking));
        AutoBecomeKing.Value = this.this$0.Profiles.get(this.this$0.Global_Profile).AutoBecomeKing;
        AutoBecomeKing.setOnClickListener(new GameActivity$52(this.this$0, AutoBecomeKing));
        p = new RelativeLayout.LayoutParams((int) (dwidth * 0.9d), (int) (0.11d * dheight));
        p.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // This last row ends at 0.71 of the dialog height, above the menu strip in the bottom
        // 0.17.
        p.setMargins(0, (int) (0.6d * dheight), 0, 0);
        // AutoBecomeKing closes the chain, so it is added to the content directly.
        dialogContent.addView(AutoBecomeKing, p);
        this.this$0.dialog.setContentView(dialogContent);
        Window window = this.this$0.dialog.getWindow();
        // The old dialogBG is recycled only if present, then replaced by a crop of mainBG at
        // exactly the dialog's size.
        if (this.this$0.GE.dialogBG != null) {
            this.this$0.GE.dialogBG.recycle();
        }
        this.this$0.GE.dialogBG = this.this$0.GE.cropCenter(this.this$0.GE.mainBG, dwidth, dheight);
        window.setLayout(dwidth, dheight);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The transparent drawable removes the default dialog background, so the DialogBG content
        // fills the window, for example 1026x1440, with the activity dimmed behind.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogAnimation);
        this.this$0.dialog.show();
    }
}
