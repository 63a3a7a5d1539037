package com.bp.checkers;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.Games;
import com.google.android.gms.internal.games.zzbg;
import com.google.android.gms.internal.games.zzcm;
import com.google.android.gms.internal.games.zzco;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends Activity
{
	public FirebaseAnalytics mFirebaseAnalytics;

	public Thread.UncaughtExceptionHandler defaultUEH;

	public ArrayAdapter LanDevices;
	public final LinkedList list_devicename = new LinkedList();
	public final LinkedList list_deviceadres = new LinkedList();
	public final LinkedList list_deviceposition = new LinkedList();
	public String remoteLANEndpointId = "";

	public boolean isActivityActive = false;

	public GyroHelper GH = null;
	public final GraphicsEngine GE = new GraphicsEngine(this);
	public Timer myTimer = null;
	public boolean Global_Sound = true;
	public long interstitial_shows;
	public SoundManager SoundM;
	public MediaPlayer mplayer_music;
	// ---------------------------------------------------------------------------
	//Profiles
	public final ArrayList<GameProfile> Profiles = new ArrayList<>();
	public Dialog dialog = null;
	public boolean onPauseAfterInterstitial = false;
	public int CurrentScreen;
	public boolean startMatch;
	public int showLeaderBoard;
	public String PlayerName;
	public String PlayerIdGoogleGames;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// requestWindowFeature must run before any content is set; Android throws if a window
		// feature is requested after setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		try {
			MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
				}
			});
			MobileAds.setAppMuted(true);
		} catch (Throwable ignored) {
		}
		// The previous default handler is kept so every uncaught exception is still passed on to
		// it unchanged.
		defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
		{
			public void uncaughtException(Thread t, Throwable e)
			{
				defaultUEH.uncaughtException(t, e);
			}
		});

		// hardware acceleration
		if (Build.VERSION.SDK_INT != 19)
		{
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
	{
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

		SharedPreferences preferences = getSharedPreferences("all", 0);
		int runcount = preferences.getInt("runtimecount", 0);
		SharedPreferences.Editor editor = preferences.edit();
		// The first-run time is written only when no launch has been counted yet; the counter then
		// goes up by one on every create.
		if (runcount == 0)
		{

			editor.putLong("firtst_runtime", System.currentTimeMillis());
		}

		editor.putInt("runtimecount", runcount + 1);
		editor.apply();

		GH = new GyroHelper(this);

		CrateDBandMusic_Task aTask = new CrateDBandMusic_Task();
		aTask.execute();
	}// end OnCreate

	/**
	 * The three lists are appended together, so one index names the same endpoint in each. A new
	 * entry's position starts at -1. The adapter is updated only once it exists.
	 */
	public final void onEndpointFound(String endPointId, String service_name)
	{
		list_devicename.add(service_name);
		list_deviceadres.add(endPointId);
		list_deviceposition.add(-1);
		if (LanDevices != null)
		{
			LanDevices.add(service_name);
			LanDevices.notifyDataSetChanged();
		}
	}

	/**
	 * Only the remote id is cleared; the found-endpoint lists keep their entries.
	 */
	public final void onEndpointLost()
	{

		remoteLANEndpointId = "";

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{

		// While a dialog is showing, every key is consumed here, including back.
		if (dialog != null && dialog.isShowing()) return true;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back goes to multiplayer from screens 72, 71 and 8, opens the in-game menu on 69,
			// finishes on 3 and goes to the main menu otherwise. It always returns true, so the
			// system never handles back itself.
			if (CurrentScreen == 72 || CurrentScreen == 71 || CurrentScreen == 8)
			{
				GotoMultiPlayer();
			}
			else
			{
				if (CurrentScreen == 69)
				{

					ShowInGameMenu();

				}
				else if (CurrentScreen == 3) finish();

				else
				{ GotoMainMenu(false); }
			}
			return true;

		}

		return super.onKeyDown(keyCode, event);
	}

@Override
	public void onPause() {

		isActivityActive = false;

		{SaveSettings();}
		// The timer exists only when the gyro was started in onResume, so it is cancelled under
		// the same flag.
		if (GH.mStarted)
		{GH.mStarted = false;
			GH.reset();

			try
			{GH.mManager.unregisterListener(GH);
			}
			catch (Exception cantHappen)
			{}

			myTimer.cancel();
			myTimer = null;
		}

		try {
			// If the stop task cannot be launched, the player is stopped and released directly.
			stop_music_Task task = new stop_music_Task();
			task.execute();
		}catch (Throwable o) {
			try {
				if (mplayer_music != null) {
					if (mplayer_music.isPlaying()) {
						mplayer_music.stop();
					}
					mplayer_music.release();

				}
			} catch (Exception e) {
			}
		}
		super.onPause();

	}

	@Override
	public void onPostResume() {
		super.onPostResume();
		try {
			LoadInterstitial();
		}catch (Throwable o) {
		}
		if (onPauseAfterInterstitial) {
			onPauseAfterInterstitial = false;
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		SetAnimationScale();

		{GH.mStarted = false;
			Sensor sasse = GH.mManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
			if (sasse != null)
			{	GH.mStarted = true;
				GH.reset();
				GH.mManager.registerListener(GH,
						sasse,
						SensorManager.SENSOR_DELAY_GAME);

			}

		}
		if (GH.mStarted)
		{
			// GH is polled every 60 ms from the start. The result is applied on the UI thread, so
			// tiltstate is written only there. KitKat and later use ROTATION_0, older levels
			// ROTATION_90. Errors from adjust are dropped so polling continues.
			myTimer = new Timer();
			myTimer.schedule(new TimerTask()
			{

				@Override
				public void run()
				{
					runOnUiThread(new Runnable()
					{

						@Override
						public void run()
						{

							try
							{if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) GE.tiltstate = GH.adjust(Surface.ROTATION_0);
							else GE.tiltstate = GH.adjust(Surface.ROTATION_90);
							}
							catch (Exception ey)
							{}
						}
					});

				}
			}, 0, 60);
		}
		play_music_Task task = new play_music_Task();
		task.execute();
		isActivityActive = true;
	}

	public final void onSignInSucceeded()
	{
		// connectOnStart makes onStart sign in again on later launches.
		SharedPreferences PlayerPr = getSharedPreferences("opt_dat", 0);
		SharedPreferences.Editor editor = PlayerPr.edit();
		editor.putBoolean("connectOnStart", true);
		editor.apply();

		GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this);
		// Throws NullPointerException if there is no last signed-in account.
		Preconditions.checkNotNull(googleSignInAccount, "GoogleSignInAccount must not be null");
		Games.GamesOptions.Builder optionsBuilder = new Games.GamesOptions.Builder(null, null);
		optionsBuilder.zzas = googleSignInAccount;
		optionsBuilder.zzan = 1052947;
		Games.GamesOptions options = optionsBuilder.build();
		GoogleApi api = new zzcm(this, options);
		RemoteCall remoteCall = zzco.zzev;
		TaskApiCall.Builder callBuilder = new TaskApiCall.Builder(null);
		callBuilder.zaa = new zzbg(remoteCall);
		Task task = api.zaa(0, callBuilder.build());
		// The success result is ignored.
		task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener() {
			@Override
			public void onSuccess(Object result) {
			}
		});
		// startMatch is cleared before the attempt, so the sign-in is tried only once per request.
		if (startMatch)
		{	startMatch = false;
			try
			{if (!isSignedIn()) beginUserInitiatedSignIn();
			}
			catch (Exception ey)
			{
			}

		}

		// A value above -1 is a pending leaderboard request. It is reset to -1 after showing, so
		// the board opens once.
		if (showLeaderBoard>-1)
		{
			ShowLeaderBoard(showLeaderBoard);

			showLeaderBoard=-1;

		}
		// Every profile's rating is submitted to its own leaderboard on each successful sign-in.
		for (int x = 0; x < Profiles.size(); x++)
		{
			SubmitScore(Profiles.get(x).PlayerRating,Profiles.get(x).LeaderBoard);
		}

	}

	@Override
	public void onStart() {
		SharedPreferences Options = getSharedPreferences("opt_dat", 0);
		if (Options.getBoolean("connectOnStart", false)) beginUserInitiatedSignIn();
		PlayerName = Options.getString("PlayerName", "");
		PlayerIdGoogleGames = Options.getString("PlayerNameID", "");
		super.onStart();
		Runnable task = this::LoadInterstitial;
		// The interstitial is loaded 500 ms after start on this thread's looper.
		new Handler().postDelayed(task, 500);
		try{
		// Any failure here, Errors included, is swallowed, so mFirebaseAnalytics can stay null.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		} catch (Exception | Error e) {
		}
		readFBParams_Task readFBParams=new readFBParams_Task();
		readFBParams.execute();
	}

	@Override public void onStop()
	{
		// Sync Setting on exit
		SharedPreferences prefs = getSharedPreferences("all", 0);
		SharedPreferences.Editor editor = prefs.edit();
		// The signed-in state and the interstitial count are persisted on every stop.
		editor.putBoolean("autostart", isSignedIn());
		editor.putLong("interstitial_shows", interstitial_shows);
		editor.apply();



		// With SoundM null, play_sound does nothing until a new manager is set.
		SoundManager.act = null;
		SoundM = null;

		StopBT();

		{
			super.onStop();
		}
	}

	public void play_sound(int resid) {
		// Sound plays only when enabled and a manager exists; playback errors are dropped.
		if (Global_Sound && SoundM != null) try {
			SoundM.play(resid);
		} catch (Exception cantHappen) {
		}

	}

	/**
	 * The animation scale is re-applied whenever a View is set. The layout-id overload used in
	 * onCreate does not pass through here.
	 */
	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		SetAnimationScale();
	}

	public void setProfile(int profile_id) {
		// Copies only the rule fields of profile_id into profile 0. Id 0 is a no-op, and
		// profile_id must be a valid index.
		if (profile_id != 0) {// profile 0 holds the active settings
			Profiles.get(0).AutoBecomeKing = Profiles.get(profile_id).AutoBecomeKing;
			Profiles.get(0).Global_KingLongMoves = Profiles.get(profile_id).Global_KingLongMoves;
			Profiles.get(0).Global_MustTake = Profiles.get(profile_id).Global_MustTake;
			Profiles.get(0).Global_MustTake_Rules = Profiles.get(profile_id).Global_MustTake_Rules;
			Profiles.get(0).Global_TakeBackWards = Profiles.get(profile_id).Global_TakeBackWards;
			Profiles.get(0).BoardSize = Profiles.get(profile_id).BoardSize;

			Profiles.get(0).WhoStartsFirst = Profiles.get(profile_id).WhoStartsFirst;

			Profiles.get(0).FirstSquareisWhite = Profiles.get(profile_id).FirstSquareisWhite;
			Profiles.get(0).CheckersPosition = Profiles.get(profile_id).CheckersPosition;
			Profiles.get(0).MenCanCaptureKings = Profiles.get(profile_id).MenCanCaptureKings;

			Profiles.get(0).Global_MustTake_KingCaptureFirst = Profiles.get(profile_id).Global_MustTake_KingCaptureFirst;

		}
	}

	public final void show_YES_NO(final Dialog dialog, String Dialog_Text, String
			Dialog_Items, View.OnClickListener Accepted_Listener, View.OnClickListener Rejected_Listener)
	{

		change_locale_if(false);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		RelativeLayout BG_Layout = new DialogBG(this);

		// The dialog is 95% of the screen width and 35% of its height. For 1080x1920 that is
		// 1026x672, which gives a 923x134 menu with an 82 px bottom margin.
		int Dialog_W =      (int) (0.95f *GE.metrics.widthPixels);
		int Dialog_H =      (int) (0.35f* GE.metrics.heightPixels);

		//menu
		MainMenu in_dialog_M = new MainMenu(this);
		in_dialog_M.ITEMS_COUNT=5;
		in_dialog_M.isDialog=true;
		View.OnClickListener dummy = new View.OnClickListener() {
			@Override public void onClick(View vv) { }
		};
		View.OnClickListener dummy1 = new View.OnClickListener() {
			@Override public void onClick(View vv) { }
		};
		View.OnClickListener dummy2 = new View.OnClickListener() {
			@Override public void onClick(View vv) { }
		};
		//dialog
		in_dialog_M.item_txt.add("");
		in_dialog_M.item_clicks.add(dummy);
		in_dialog_M.item_txt.add("X");
		in_dialog_M.item_clicks.add(Rejected_Listener);
		in_dialog_M.item_txt.add("");
			in_dialog_M.item_clicks.add(dummy1);
		in_dialog_M.item_txt.add("Y");
		in_dialog_M.item_clicks.add(Accepted_Listener);
		in_dialog_M.item_txt.add("");

			in_dialog_M.item_clicks.add(dummy2);
		RelativeLayout.LayoutParams in_alert_Params = new RelativeLayout.LayoutParams((int)
				(0.9f*Dialog_W), (int) (0.2*Dialog_H));
		in_alert_Params.setMargins(0, 0, 0, (int) (0.08f*Dialog_W));
		in_alert_Params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		in_alert_Params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		in_dialog_M.setLayoutParams(in_alert_Params);

		BG_Layout.addView(in_dialog_M, in_alert_Params);
		//

		//small button
		MenuButton Dialog_OK = new MenuButton(this);
		Dialog_OK.setText(Dialog_Text);
		Dialog_OK.small = true;
		RelativeLayout.LayoutParams B_Params = new RelativeLayout.LayoutParams((int)
				(0.9 * GE.metrics.widthPixels), (int) (0.14 * GE.metrics.widthPixels));
		B_Params.setMargins(0, (int) (0.01 * GE.metrics.heightPixels), 0, 0);
		BG_Layout.addView(Dialog_OK, B_Params);
		//

		if (Dialog_Items != null)
		{
			final TextView body_txt = new TextView(GameActivity.this);
			body_txt.setText(Dialog_Items);
			body_txt.setTextColor(GE.font_color);
			body_txt.setTypeface(GE.font);
			body_txt.setGravity(Gravity.CENTER);
			body_txt.setSingleLine(false);
			body_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.08 * GE.metrics.widthPixels));
			final RelativeLayout.LayoutParams B1_Params = new RelativeLayout.LayoutParams((int) (0.9 * GE.metrics.widthPixels), (int) (0.6 * GE.metrics.widthPixels));
			B1_Params.setMargins((int) (0.045 * GE.metrics.widthPixels), 0, (int) (0.045 * GE.metrics.widthPixels), 0);

			BG_Layout.addView(body_txt, B1_Params);
		}

		{dialog.setContentView(BG_Layout);}
		{
			Window window = dialog.getWindow();
			// The old bitmap is recycled before it is replaced, so only one cropped background is
			// held. The crop matches the dialog size, and the assignment runs even when there was
			// no old bitmap.
			if(GE.dialogBG!=null) GE.dialogBG.recycle();GE.dialogBG = GE.cropCenter(GE.mainBG,
					Dialog_W,Dialog_H);

			window.setLayout(Dialog_W, Dialog_H);
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			window.setWindowAnimations(R.style.ListAnimation);
	}

	// A failure to show is ignored and no dialog appears.
	try
	{dialog.show();}
	catch (Exception cantHappen)
	{}

	}
	/**
	 * Text size is text_size_scale times 8% of the width. At 1080 px wide with scale 0.5, that is
	 * 86 * 0.5 = 43 px. Any exception in building the dialog means it is never shown.
	 */
	public void show_message(String Dialog_Text, String text, float text_size_scale){// set multiplier for text size

	try
	{change_locale_if(false);

		final Dialog dialog = new Dialog(this) {
			@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
				// Back dismisses the dialog and is then still passed to the default handling.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dismiss();
				}
				return super.onKeyDown(keyCode, event);
			}
		};
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		RelativeLayout BG_Layout = new DialogBG(this);

		int Dialog_W =      (int) (0.95f *GE.metrics.widthPixels);
		// This dialog is 65% of the screen height, and its single "D" item only dismisses it.
		int Dialog_H =      (int) (0.65f* GE.metrics.heightPixels);

		//menu
		MainMenu in_dialog_M = new MainMenu(this);
		in_dialog_M.ITEMS_COUNT=5;
		in_dialog_M.isDialog=true;

		View.OnClickListener ExitGame_Listener = new View.OnClickListener() {
			@Override public void onClick(View vv) {
				try {dialog.dismiss();}catch (Exception cantHappen) {}
			}
		};

		in_dialog_M.item_txt.add("D");
		in_dialog_M.item_clicks.add(ExitGame_Listener);

		RelativeLayout.LayoutParams in_alert_Params = new RelativeLayout.LayoutParams
				((int) (0.9f*Dialog_W), (int) (0.17* Dialog_H));
		in_alert_Params.setMargins(0, 0, 0, 0);
		in_alert_Params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		in_alert_Params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		in_dialog_M.setLayoutParams(in_alert_Params);

		BG_Layout.addView(in_dialog_M, in_alert_Params);
		//


		//small button
		MenuButton Dialog_OK = new MenuButton(this);
		Dialog_OK.setText(Dialog_Text);
		Dialog_OK.small = true;
		RelativeLayout.LayoutParams B_Params = new RelativeLayout.LayoutParams((int)
				(0.9 * GE.metrics.widthPixels), (int) (0.14 * GE.metrics.widthPixels));
		B_Params.setMargins(0, (int) (0.01 * GE.metrics.heightPixels), 0, 0);
		BG_Layout.addView(Dialog_OK, B_Params);
		//

		if (text != null)
		{
			final TextView body_txt = new TextView(GameActivity.this);
			body_txt.setText(text);
			body_txt.setTextColor(GE.font_color);
			body_txt.setTypeface(GE.font);
			body_txt.setSingleLine(false);
			body_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size_scale * (int)
					(0.08 * GE.metrics.widthPixels));
			final RelativeLayout.LayoutParams B1_Params = new RelativeLayout.LayoutParams((int) (0.9
					* GE.metrics.widthPixels), (int) (0.7 * GE.metrics.widthPixels));
			B1_Params.setMargins((int) (0.045 * GE.metrics.widthPixels), (int) (0.12 * GE
					.metrics.heightPixels), (int) (0.045 * GE.metrics.widthPixels), 0);

			BG_Layout.addView(body_txt, B1_Params);
		}

		dialog.setContentView(BG_Layout);
		{
			Window window = dialog.getWindow();
			if(GE.dialogBG!=null) GE.dialogBG.recycle();GE.dialogBG = GE.cropCenter(GE.mainBG,
					Dialog_W,Dialog_H);
			window.setLayout(Dialog_W,Dialog_H);
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setWindowAnimations(R.style.ListAnimation);

		}
		dialog.show();
	}
	catch (Exception ey)
	{
	}

}

}// end Activity
