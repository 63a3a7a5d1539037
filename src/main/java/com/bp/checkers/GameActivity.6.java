package com.bp.checkers;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.text.StringHelper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.ArrayList;
import java.util.Arrays;

public class GameActivity extends Activity {
	public final GraphicsEngine GE = new GraphicsEngine(this);

	/* global settings */
	public boolean Global_UNDO = true;
	/**
	 * Index into BoardGraphics_names, from 0 to 2.
	 */
	public int Global_BoardGraphics = 0;
	/**
	 * Index into BackGround_names, from 0 to 1. It also equals the row position picked in the list
	 * dialog.
	 */
	public int Global_BackgroundGraphics = 0;
	public boolean Global_Music = true;
	public boolean Global_Sound = true;
	public boolean Global_Vibrate = true;
	/**
	 * Index into Language_names, from 0 to 6.
	 */
	public int Global_Language = 0;
	public boolean Global_ShowMoves = true;
	public boolean Global_AutoMove = false;
	
	/* All the names of the settings */
	public final String[] BackGround_names = { "Dark", "Old"};
	public final String[] BoardGraphics_names = { "Black", "Classic", "Metal"  };
	/**
	 * The order of this array is what Global_Language indexes, so reordering it changes which
	 * language an existing index means.
	 */
	public final String[] Language_names = { "English", "Български", "Русский","Deutsch","Italiano","Español","Français" };

	/**
	 * Indexed by ShowLeaderBoard. Each entry supplies its own LeaderBoard id.
	 */
	public final ArrayList<GameProfile> Profiles = new ArrayList<>();

    /**
     * Holds the setup or winning dialog currently shown. ShowSetup and ShowWinning dismiss it
     * before replacing it.
     */
    public Dialog dialog = null;
	
	/* ----------------------------------------------------------------------------------------------------------------
	 *  Leaderboards
	 */
	
	/* shows the leaderboard for a certain profile */
	public final void ShowLeaderBoard(final int ProfileIndex)
	{
		// When not signed in, only the sign-in is started; this call never opens the leaderboard
		// afterwards.
		if (isSignedIn())
		{
			LeaderboardsClient gs = Games.getLeaderboardsClient(GameActivity.this,	GoogleSignIn.getLastSignedInAccount(GameActivity.this));	
			// ProfileIndex must be a valid index into Profiles, or get throws before any request
			// is made.
			gs.getLeaderboardIntent(Profiles.get(ProfileIndex).LeaderBoard)
				.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<Intent>() {
								@Override
								public void onSuccess(Intent intent) {
									// request code for the leaderboard screen
									startActivityForResult(intent, 9004);
						}});
				
		}
		else
			beginUserInitiatedSignIn();
	}
	
	/* ----------------------------------------------------------------------------------------------------------------
	 *  List Dialog
	 */

	public final void ShowListDialog(final Dialog dialog, final String title, final String url, double txt_size, final ArrayList values, final AdapterView.OnItemClickListener listener, final AdapterView.OnItemLongClickListener listener_long)
	{
		// The no-title feature has to be requested before setContentView further down, or Android
		// rejects the request.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		change_locale_if(false);
		
		final RelativeLayout layout = new DialogBG(GameActivity.this);
		// For example, a 1080 × 1920 screen gives a dialog of 1026 × 1440.
		final int DLG_WINDTH=(int) ((float) GE.metrics.widthPixels*0.95f);
		final int DLG_HEIGHT=(int) ((float) GE.metrics.heightPixels*0.75f);
		
		/* define the main menu back button */
		MainMenu menu = new MainMenu(GameActivity.this);
	    menu.ITEMS_COUNT = 5;
	    menu.isDialog = true; 
	    menu.item_txt.add("D");
	    menu.item_clicks.add(new OnClickListener() { public void onClick(final View view) 
		{
        	// Here dialog is the method parameter, which shadows the field, so only the list
        	// dialog closes and the field keeps pointing at the setup dialog.
        	dialog.dismiss();            	       		
        }});
	    
	    // define for it a position 
		RelativeLayout.LayoutParams btn_params_menu = new RelativeLayout.LayoutParams((int) ((float) DLG_WINDTH*0.9f), (int) ((double) DLG_WINDTH*0.15));
		btn_params_menu.setMargins(0, 0, 0, (int) ((double) DLG_WINDTH*0.03));
		btn_params_menu.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		btn_params_menu.addRule(RelativeLayout.CENTER_HORIZONTAL);
		menu.setLayoutParams(btn_params_menu);
	    layout.addView(menu, btn_params_menu);

		// add the title 
		MenuButton txt = new MenuButton(GameActivity.this);
		txt.setText(title);
	    txt.small = true;
		
	    RelativeLayout.LayoutParams btn_params_txt = new RelativeLayout.LayoutParams((int) ((double) GE.metrics.widthPixels*0.9), (int) ((double) GE.metrics.widthPixels*0.14));
		btn_params_txt.setMargins(0, (int) ((double) GE.metrics.heightPixels*0.01), 0, 0);
	    layout.addView(txt, btn_params_txt);

		// add the url string if presented
		if (url != null){
			MenuButton url_txt = new MenuButton(GameActivity.this);
			url_txt.setText(url);
			url_txt.small = true;
		
			RelativeLayout.LayoutParams btn_params_txt2 = new RelativeLayout.LayoutParams((int) ((double) GE.metrics.widthPixels*0.9), (int) ((double) GE.metrics.widthPixels*0.10));
			// The url line sits at 63% of the full screen height, not of the dialog height.
			btn_params_txt2.setMargins(0, (int) ((double) GE.metrics.heightPixels*0.63), 0, 0);
			layout.addView(url_txt, btn_params_txt2);
		}
		
		ListView lv = new ListView(GameActivity.this);
		lv.setBackgroundColor(0);
		lv.setScrollbarFadingEnabled(false);
		lv.setSmoothScrollbarEnabled(true);
		
		// The array adapter is used for the list view to show a list of options
        // A row per line.
		ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(GameActivity.this, R.layout.list_item) {
			@Override
			public View getView(final int position, final View convertView, final ViewGroup parent) {
				View v = super.getView(position, convertView, parent);

				// row text size follows the dialog width
				if (v instanceof TextView)
					((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (DLG_WINDTH * txt_size));
			
				return v;
			}

		};		

		lv.setAdapter(adapter);
		// The items are added after the adapter is attached. The raw list is passed as is, so any
		// object type is shown through its toString.
		adapter.addAll(values);
		lv.setOnItemClickListener(listener); 
		
		// A long-click handler is only set when one is given, so null leaves long clicks off.
		if (listener_long!= null) lv.setOnItemLongClickListener(listener_long);
		
		RelativeLayout.LayoutParams list_params = new RelativeLayout.LayoutParams((int) ((float) DLG_WINDTH*0.9f), (int) ((double) DLG_HEIGHT*0.7));
		// With a 1440 px dialog the list starts 216 px down and is 1008 px tall.
		list_params.setMargins((int) ((double) DLG_WINDTH*0.05), (int) ((double) DLG_HEIGHT*0.15), 0, 0);
		
		layout.addView(lv, list_params);		


		dialog.setContentView(layout);		
		
		final Window window = dialog.getWindow();
		
		/* crop the main background for the dialog */
		if (GE.dialogBG!=null) GE.dialogBG.recycle();
		// The previous crop is recycled before it is replaced, so only one dialog bitmap is held
		// at a time. The crop has the same size as the window set below.
		GE.dialogBG = GE.cropCenter(GE.mainBG,DLG_WINDTH,DLG_HEIGHT);
		
		/* set the position and dim the underlying area */
		window.setLayout(DLG_WINDTH,DLG_HEIGHT);		
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		
		// A transparent window background keeps the default dialog frame from covering the
		// layout's own background.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setWindowAnimations(R.style.ListAnimation);
		
		dialog.show();		
		
	}
	
	/* ----------------------------------------------------------------------------------------------------------------
	 *  Setup dialogs
	 */
	/* shows setup dialog */
	public final void ShowSetup()
	{
		// Only one dialog is kept in the field. A visible one is closed before it is replaced, so
		// reopening from a list pick or a language change does not stack windows.
		if (dialog!=null && dialog.isShowing())
		{
			dialog.dismiss();
			dialog = null;
		}
		
		change_locale_if(false);
		RushPause();
		dialog = new Dialog(GameActivity.this) {
			@Override
			public void onBackPressed() 
			{
				  dismiss();
				  // Clears the field so the next ShowSetup does not try to dismiss a dialog that
				  // is already closed.
				  GameActivity.this.dialog = null;
		    }
			};
	  
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		final RelativeLayout layout = new DialogBG(GameActivity.this);
		final int DLG_WINDTH=(int) ((float) GE.metrics.widthPixels*0.95f);
		final int DLG_HEIGHT=(int) ((float) GE.metrics.heightPixels*0.95f);
		
		/* define the main menu back button */
		MainMenu menu = new MainMenu(GameActivity.this);
	    menu.ITEMS_COUNT = 5;
	    menu.isDialog = true; 
	    menu.item_txt.add("D");
	    menu.item_clicks.add(new OnClickListener() { public void onClick(final View view) 
		{
			dialog.dismiss();
        	dialog = null;
        }});
	    
	    // define for it a position 
		RelativeLayout.LayoutParams btn_params_menu = new RelativeLayout.LayoutParams((int) ((float) DLG_WINDTH*0.9f), (int) ((double) DLG_WINDTH*0.15));
		btn_params_menu.setMargins(0, 0, 0, (int) ((double) DLG_WINDTH*0.03));
		btn_params_menu.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		btn_params_menu.addRule(RelativeLayout.CENTER_HORIZONTAL);
		menu.setLayoutParams(btn_params_menu);
	    layout.addView(menu, btn_params_menu);
	    
	    // Language
		CheckButton btn = new CheckButton(GameActivity.this);
		btn.setText(getString(R.string.id_Language));
		// For example, a 1920 px screen gives DLG_HEIGHT 1824 and a text size of 82 px. Every row
		// below uses the same size.
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
		btn.isCheckBox = false;
		btn.isList = true;
		btn.intValue = Global_Language;
		btn.array = Language_names;
		btn.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
	     	final CheckButton b = ((CheckButton) view);
     		// Cycles through the array and wraps at its end. With 7 languages, index 6 goes back
     		// to 0, so the index always stays inside Language_names.
     		b.intValue = (b.intValue + 1) % b.array.length;
     		Global_Language = b.intValue;
     		change_locale_if(true);
     		// Rebuilding the whole dialog runs after the locale call, so every label is read again
     		// through getString. ShowSetup dismisses the current dialog itself.
     		ShowSetup();
  		}});
		RelativeLayout.LayoutParams btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.02), 0, 0);
		// From here on, btn is whatever this call returns, and the next row configures that
		// object. The last row is attached with layout.addView instead.
		btn = StringHelper.addButtonAndCreate(layout, btn, btn_params,this);
		
		// Background
		btn.setText(getString(R.string.id_Background));
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
		btn.isCheckBox = false;
		btn.isList = true;
		btn.intValue = Global_BackgroundGraphics;
		btn.array = BackGround_names;
		btn.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
			final CheckButton b = (CheckButton )view;
			// A new list dialog is made on every click and is dismissed from inside its item
			// listener.
			final Dialog list_dialog = new Dialog(GameActivity.this);
			
 	    	ShowListDialog(list_dialog,getString(R.string.id_Background),null, 0.05,new ArrayList<Object>(Arrays.asList(BackGround_names)),new AdapterView.OnItemClickListener() {
 	    		public void onItemClick(final AdapterView<?> adapterView, final View arg1, final int position, final long arg3) {
 	    			b.intValue = position;
 	    			Global_BackgroundGraphics = position;
 	    		   	list_dialog.dismiss();
 	    				
 	    	    	// Reopens the setup dialog so the background row shows the newly picked value.
 	    	    	// ShowSetup dismisses the old one first.
 	    	    	ShowSetup();
	 	     	}}, null);							
			
  		}});
		btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.1), 0, 0);
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn = StringHelper.addButtonAndCreate(layout, btn, btn_params,this);
		
		// Board style
		btn.setText(getString(R.string.id_Board_Style));
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
		btn.isCheckBox = false;
		btn.isList = true;
		btn.intValue = Global_BoardGraphics;
		btn.array = BoardGraphics_names;
		btn.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
	     	final CheckButton b = (CheckButton)view;
     		b.intValue = (b.intValue + 1) % b.array.length;
     		Global_BoardGraphics = b.intValue;
     		// No rebuild happens for the board style, so the button must redraw itself to show the
     		// new name.
     		b.invalidate();
	     	}});		
		btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.18), 0, 0);
		btn = StringHelper.addButtonAndCreate(layout, btn, btn_params,this);

		// Music
		btn.setText(getString(R.string.id_Music));
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
 		btn.Value = Global_Music;
		btn.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
	     	final CheckButton b = (CheckButton)view;
     		b.Value = !b.Value;
 			Global_Music = b.Value;
     	}});
		btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.26), 0, 0);
		btn = StringHelper.addButtonAndCreate(layout, btn, btn_params,this);

		// Sound
		btn.setText(getString(R.string.id_Sound));
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
		btn.Value = Global_Sound;
		btn.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
	     	final CheckButton b = (CheckButton)view;
     		b.Value = !b.Value;
 			Global_Sound = b.Value;
     	}});
		btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.34), 0, 0);
		btn = StringHelper.addButtonAndCreate(layout, btn, btn_params,this);
	    
		// Vibrate
		btn.setText(getString(R.string.id_vibrate));
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
		btn.Value = Global_Vibrate;
		btn.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
	     	final CheckButton b = (CheckButton)view;
     		b.Value = !b.Value;
 			Global_Vibrate = b.Value;
     	}});
		btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.42), 0, 0);
		btn = StringHelper.addButtonAndCreate(layout, btn, btn_params,this);
	    
		// Moves show
		btn.setText(getString(R.string.id_Moves_highlight));
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
		btn.Value = Global_ShowMoves;
		btn.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
	     	final CheckButton b = (CheckButton)view;
     		b.Value = !b.Value;
 			Global_ShowMoves = b.Value;
     	}});
		btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.5), 0, 0);
		btn = StringHelper.addButtonAndCreate(layout, btn, btn_params,this);
		
		// Automove
		btn.setText(getString(R.string.id_automove));
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
		btn.Value = Global_AutoMove;
		btn.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
	     	final CheckButton b = (CheckButton)view;
     		b.Value = !b.Value;
 			Global_AutoMove = b.Value;
     	}});
		btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.58), 0, 0);
		btn = StringHelper.addButtonAndCreate(layout, btn, btn_params,this);
		
		/* UNDO */
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
		btn.setText(getString(R.string.id_UNDO));
		btn.Value = Global_UNDO;
		btn.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
	     	final CheckButton b = (CheckButton)view;
     		b.Value = !b.Value;
 			Global_UNDO = b.Value;
     	}});
		btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.66), 0, 0);

		btn = StringHelper.addButtonAndCreate(layout, btn, btn_params,this);
		
		/* PLAY AS */
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
		btn.setText(getString(R.string.id_Play_as));
		btn.isCheckBox = false;
		btn.isPlayerColor = true;
		btn.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
	     	final CheckButton b = (CheckButton)view;
	     	b.Value = !b.Value;
	     	b.invalidate();
     	}});
		btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.74), 0, 0);
		layout.addView(btn, btn_params);
		
		dialog.setContentView(layout);		
		final Window window = dialog.getWindow();
		
		/* crop the main background for the dialog */
		if (GE.dialogBG!=null) GE.dialogBG.recycle();
		GE.dialogBG = GE.cropCenter(GE.mainBG,DLG_WINDTH,DLG_HEIGHT);
		
		/* set the position and dim the underlying area */
		window.setLayout(DLG_WINDTH,DLG_HEIGHT);		
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setWindowAnimations(R.style.DialogAnimation);
		
		dialog.show();		
	}
	
	/* ----------------------------------------------------------------------------------------------------------------
	 *  Winning dialog
	 */
	public void ShowWinning(final GameData game,final int WinReason)
	{
		/* remove the active checker from the board */
		if (findViewById(R.id.game_id)!=null) 
		{
			GameClass c = findViewById(R.id.game_id);
			c.RemoveactiveChecker();
		}
		
		// Any exception while dismissing is swallowed, so a broken old dialog never stops the
		// result from being shown.
		try
		{
			if (dialog!=null && dialog.isShowing())
			{
				dialog.dismiss();
				dialog = null;
			}
		}
		catch ( @SuppressWarnings("unused") Exception e)
		{
			// ignored
		}	

		change_locale_if(false);

		// Stops after the old dialog is dismissed but before a new one is built, because a dialog
		// cannot be shown for an activity that is finishing.
		if (isFinishing()) return;
		
		dialog = new Dialog(GameActivity.this) {
			@Override
			public void onBackPressed() 
			{
				  // the back key is ignored while the result is shown
		    }
			};
	  
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Together with the empty onBackPressed, this means the result dialog closes only through
		// its own buttons.
		dialog.setCancelable(false);

		final RelativeLayout layout = new DialogBG(GameActivity.this);
		final int DLG_WINDTH=(int) ((float) GE.metrics.widthPixels*0.95f);
		final int DLG_HEIGHT=(int) ((float) GE.metrics.heightPixels*0.9f);
		
		String message = "";
		// In this mode the result names a colour instead of you win or you lose. Winner 1 is
		// announced as white when PlayerColor is 2 and as black when it is 1; Winner 2 is the
		// reverse. Any other Winner value leaves the message empty.
		if (game.GameType==2 && game.MultiplayerType==1)
		{
			if (game.Winner == 1 && game.PlayerColor == 2) message = getString(R.string.id_White_Win);
			if (game.Winner == 1 && game.PlayerColor == 1) message = getString(R.string.id_Black_Win);
			if (game.Winner == 2 && game.PlayerColor == 2) message = getString(R.string.id_Black_Win);
			if (game.Winner == 2 && game.PlayerColor == 1) message = getString(R.string.id_White_Win);
		}
		else 
			message = (game.Winner == game.MyPlayer)? getString(R.string.id_You_Win) : getString(R.string.id_You_Lose);
		
		// Checked last so that a Winner of 3 replaces whichever message was chosen above.
		if (game.Winner == 3)
			message = getString(R.string.id_a_draw_game);
		
		MenuButton Message = new MenuButton(GameActivity.this);
		Message.small = true;
		Message.setText(message);
		Message.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
			dialog.dismiss();
	    }});

		RelativeLayout.LayoutParams btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.99), (int) ((double) DLG_HEIGHT*0.12));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.01), 0, 0);
		layout.addView(Message, btn_params);
    
		if (WinReason==1)
	    {
			MenuButton Time_Over = new MenuButton(GameActivity.this);
			Time_Over.small = true;
	    	Time_Over.setText(getString(R.string.id_time_is_over));
	    	Time_Over.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
				{
	    		dialog.dismiss();
		    }});
	    	
		    RelativeLayout.LayoutParams time_over_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.7), (int) ((double) DLG_HEIGHT*0.08));
		    time_over_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		    time_over_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.12), 0, 0);
			layout.addView(Time_Over, time_over_params);
	    
	    }
	    	    
	    // The personal time line appears only with WinReason 0, outside the colour-named mode, and
	    // only when the local player won.
	    if (WinReason==0 && !(game.GameType==2 && game.MultiplayerType==1) && game.Winner == game.MyPlayer)
	    {
	    	//add game info button
			MenuButton Btn_info = new MenuButton(GameActivity.this);
			Btn_info.small = true;
			Btn_info.setText(getString(R.string.id_your_time) + " - " + GetTXTFromtime(game.Players_times[1]));
			Btn_info.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
			{
				dialog.dismiss();
			}});
			
		    RelativeLayout.LayoutParams game_info_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.8), (int) ((double) DLG_HEIGHT*0.09));
		    game_info_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		    game_info_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.13), 0, 0);
			layout.addView(Btn_info, game_info_params);
	    }

	    //add game info button
		MenuButton Btn_info = new MenuButton(GameActivity.this);
		Btn_info.small = true;
		// Game time is the sum of the entries at index 1 and 2 of Players_times.
		Btn_info.setText(getString(R.string.id_game_time) + " - " + GetTXTFromtime(game.Players_times[1] + game.Players_times[2]));
		Btn_info.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
			dialog.dismiss();
		}});
		
	    RelativeLayout.LayoutParams game_info_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.8), (int) ((double) DLG_HEIGHT*0.09));
	    game_info_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    game_info_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.25), 0, 0);
		layout.addView(Btn_info, game_info_params);
		
		//add total moves button
		MenuButton Total_move_info = new MenuButton(GameActivity.this);
		Total_move_info.small = true;
		Total_move_info.setText(getString(R.string.id_game_moves) + " - " + Integer.toString(game.Total_moves));
		Total_move_info.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
			dialog.dismiss();
	    }});
		
	    RelativeLayout.LayoutParams total_moves_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.8), (int) ((double) DLG_HEIGHT*0.09));
	    total_moves_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    total_moves_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.37), 0, 0);
		layout.addView(Total_move_info, total_moves_params);
		
		// new game button, only outside a multiplayer session
		if (GetMultiplayerState()<1)
		{
		    Button btn_new_game = new MenuButton(GameActivity.this);
		    
		    RelativeLayout.LayoutParams btn_params_new_game = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.8), (int) ((double) DLG_HEIGHT*0.14));
	        btn_new_game.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
	    	{
				dialog.dismiss();
				// Starts a new instance with the same intent, extras included, and then closes
				// this one.
				startActivity(getIntent());
				finish();
	    	}});
	        btn_new_game.setText(getString(R.string.id_New_Game));
	        btn_params_new_game.addRule(RelativeLayout.CENTER_HORIZONTAL);
	        btn_params_new_game.setMargins(0, (int) ((double) DLG_HEIGHT*0.6), 0, 0);
	        layout.addView(btn_new_game, btn_params_new_game);
		}

		// add GOTO main menu 
		Button btn_exit = new MenuButton(GameActivity.this);
		btn_exit.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
			dialog.dismiss();
			finish();
		    }});
		btn_exit.setText(getString(R.string.id_Goto_menu));
           
		RelativeLayout.LayoutParams btn_params_exit = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.8), (int) ((double) DLG_HEIGHT*0.14));
		btn_params_exit.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params_exit.setMargins(0, (int) ((double) DLG_HEIGHT*0.75), 0, 0);
		layout.addView(btn_exit, btn_params_exit);

		dialog.setContentView(layout);
	                
	    final Window window = dialog.getWindow();

		/* crop the main background for the dialog */
	    if (GE.dialogBG!=null) GE.dialogBG.recycle();
	    GE.dialogBG = GE.cropCenter(GE.mainBG,DLG_WINDTH,DLG_HEIGHT);
		
	    /* set the position and dim the underlying area */
	    window.setLayout(DLG_WINDTH,DLG_HEIGHT);		
	    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    window.setWindowAnimations(R.style.DialogAnimation2);
		
	    dialog.show();
	}
}
