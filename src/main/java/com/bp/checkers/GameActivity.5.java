package com.bp.checkers;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.bp.checkers.BT.BluetoothController;
import com.bp.checkers.BT.service.BluetoothService;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.Payload;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Hosts a checkers game: settings, rule profiles, the rush clock, ads, the in-game menu and
 * sending moves over Bluetooth or Nearby.
 */
public class GameActivity extends Activity {
	/**
	 * Static, so it outlives this activity within the process; -1 means no interstitial has been
	 * shown yet.
	 */
	public static long interstitial_last_shown_time = -1;

	public RushView RV;
	public AdView adView;
	public InterstitialAd mInterstitialAd;
	public final GraphicsEngine GE = new GraphicsEngine(this);
	public boolean Global_UNDO = true;
	public int Global_Difficulty = 3;
	public int Global_PlayerColor = 2;
	public int Global_Profile = -1;
	public int Global_OnlineProfile = 0;
	public int Global_RushMode = 0;
	public int Global_BoardGraphics = 0;
	public boolean Global_Music = true;
	public boolean Global_Sound = true;
	public boolean Global_Vibrate = true;
	public int Global_Language = 0;
	public boolean Global_ShowMoves = true;
	public boolean Global_AutoMove = false;
	public String remoteLANEndpointId = "";
	/**
	 * English defaults, replaced by ResetGameResources; capture_rule_txt[0] stays empty because it
	 * is never localized.
	 */
	public final String[] Difficulty_names = {"Learning", "Easy", "Normal", "Hard"};
	public final String[] capture_rule_txt = {"", "any men", "max men", "max men and kings"};

	/**
	 * Raw list, so every read casts to GameProfile; index 0 is the profile titled "my profile" and
	 * the only one SaveSettings stores.
	 */
	public final ArrayList Profiles = new ArrayList<GameProfile>();
	public Dialog dialog = null;
	public boolean onPauseAfterInterstitial = false;
	public String dump_bug;

	public Boolean NOADDS_ONCE;
	public long interstitial_shows;
	public int CurrentScreen;
	public BluetoothController mBTController;


	/**
	 * Re-reads localized strings, e.g. after a language change; titles map to fixed indexes 0 to
	 * 7, and a shorter list just skips the missing ones.
	 */
	public final void ResetGameResources() {
		this.Difficulty_names[0] = getString(R.string.id_learning);
		this.Difficulty_names[1] = getString(R.string.id_easy);
		this.Difficulty_names[2] = getString(R.string.id_normal);
		this.Difficulty_names[3] = getString(R.string.id_hard);
		this.capture_rule_txt[1] = getString(R.string.id_Capture_rule1);
		this.capture_rule_txt[2] = getString(R.string.id_Capture_rule2);
		this.capture_rule_txt[3] = getString(R.string.id_Capture_rule3);
		if (this.Profiles.size() > 0)
			((GameProfile)this.Profiles.get(0)).Title = getString(R.string.id_my_profile);
		if (this.Profiles.size() > 1)
			((GameProfile)this.Profiles.get(1)).Title = getString(R.string.id_american);
		if (this.Profiles.size() > 2)
			((GameProfile)this.Profiles.get(2)).Title = getString(R.string.id_International);
		if (this.Profiles.size() > 3)
			((GameProfile)this.Profiles.get(3)).Title = getString(R.string.id_Spanish);
		if (this.Profiles.size() > 4)
			((GameProfile)this.Profiles.get(4)).Title = getString(R.string.id_Italian);
		if (this.Profiles.size() > 5)
			((GameProfile)this.Profiles.get(5)).Title = getString(R.string.id_brazilian);
		if (this.Profiles.size() > 6)
			((GameProfile)this.Profiles.get(6)).Title = getString(R.string.id_German);
		if (this.Profiles.size() > 7)
			((GameProfile)this.Profiles.get(7)).Title = getString(R.string.id_russian);
		try {
			// Errors from Localize are ignored so a language switch never aborts.
			if (findViewById(R.id.game_id) != null)
				((GameClass)findViewById(R.id.game_id)).Localize();
		} catch (Throwable localThrowable) {}
	}

	
	public final void RushPause() {
		GameClass gc = (GameClass)findViewById(R.id.game_id);
		if (gc == null)
			return;
		// The rush clock only runs when GameType is 1 with CurrentPlayer 1, or GameType is 2 with
		// MultiplayerType above 1; the same gate guards all four Rush methods.
		if ((gc.GD.GameType != 1 || gc.GD.CurrentPlayer != 1) && (gc.GD.GameType != 2 || gc.GD.MultiplayerType <= 1))
			return;
		if (gc.GD.RushMode <= 0)
			return;
		RushView view = this.RV;
		if (view != null) {
			view.self.invalidate();
			// remember elapsed and remaining time of the running segment
			view.OLDSegment1 = view.Segment;
			// Remaining milliseconds; with sec 30 and Segment 12000 this is 18000, which
			// RushResume restarts from.
			view.OLDSegment2 = view.sec * 1000 - view.Segment;
			CountDownTimer timer = view.timer;
			if (timer != null)
				timer.cancel();
			// Status 2 marks a pause; RushResume only restarts from status 2 or higher.
			view.status = 2;
		}
	}

	public final void RushResume() {
		GameClass gc = (GameClass)findViewById(R.id.game_id);
		if (gc == null)
			return;
		if ((gc.GD.GameType != 1 || gc.GD.CurrentPlayer != 1) && (gc.GD.GameType != 2 || gc.GD.MultiplayerType <= 1))
			return;
		if (gc.GD.RushMode <= 0)
			return;
		RushView view = this.RV;
		if (view != null && view.status >= 2) {
			view.self.invalidate();
			CountDownTimer timer = view.timer;
			if (timer != null)
				timer.cancel();
			view.status = 3;
			// Counts down from what was left at the pause, not from the full sec.
			view.timer = view.newResumeTimer(view.OLDSegment2, 10L).start();
		}
	}

	public void RushStart() {
		GameClass gc = (GameClass)findViewById(R.id.game_id);
		if (gc == null)
			return;
		if ((gc.GD.GameType != 1 || gc.GD.CurrentPlayer != 1) && (gc.GD.GameType != 2 || gc.GD.MultiplayerType <= 1))
			return;
		if (gc.GD.RushMode <= 0)
			return;
		RushView view = this.RV;
		if (view != null) {
			view.setVisibility(0);
			view.Segment = 0L;
			view.OLDSegment1 = 0L;
			view.OLDSegment2 = 0L;
			view.self.setVisibility(0);
			view.self.invalidate();
			CountDownTimer timer = view.timer;
			// Cancel any running timer first so two countdowns never overlap.
			if (timer != null)
				timer.cancel();
			view.status = 0;
			// Full segment in milliseconds, e.g. sec 30 gives 30000.
			view.timer = view.newStartTimer(view.sec * 1000, 10L).start();
		}
	}

	public void RushStop() {
		GameClass gc = (GameClass)findViewById(R.id.game_id);
		if (gc == null)
			return;
		if ((gc.GD.GameType != 1 || gc.GD.CurrentPlayer != 1) && (gc.GD.GameType != 2 || gc.GD.MultiplayerType <= 1))
			return;
		if (gc.GD.RushMode <= 0)
			return;
		RushView view = this.RV;
		if (view != null) {
			view.Segment = 0L;
			view.OLDSegment1 = 0L;
			view.OLDSegment2 = 0L;
			view.status = 1;
			view.self.invalidate();
			// 4 is INVISIBLE, so the clock keeps its layout space while hidden.
			view.self.setVisibility(4);
			CountDownTimer timer = view.timer;
			if (timer != null)
				timer.cancel();
		}
	}

	public final void SaveSettings() {
		// Mode 0 is MODE_PRIVATE.
		SharedPreferences settings = getSharedPreferences("settings", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("Global_Music", this.Global_Music);
		editor.putBoolean("Global_Sound", this.Global_Sound);
		editor.putBoolean("Global_Vibrate", this.Global_Vibrate);
		editor.putBoolean("Global_ShowMoves", this.Global_ShowMoves);
		editor.putBoolean("Global_AutoMove", this.Global_AutoMove);
		editor.putInt("Global_Language", this.Global_Language);
		editor.putInt("Global_BoardGraphics", this.Global_BoardGraphics);
		editor.putBoolean("Global_UNDO", this.Global_UNDO);
		editor.putInt("Global_PlayerColor", this.Global_PlayerColor);
		editor.putInt("Global_Difficulty", this.Global_Difficulty);
		editor.putInt("Global_RushMode", this.Global_RushMode);
		editor.putInt("Global_OnlineProfile", this.Global_OnlineProfile);
		editor.putInt("Global_Profile", this.Global_Profile);
		// Only profile 0's rule fields are stored; the other profiles are not saved here.
		if (this.Profiles.size() > 0) {
			editor.putInt("Global_BoardSize", ((GameProfile)this.Profiles.get(0)).BoardSize);
			editor.putBoolean("Global_MustTake", ((GameProfile)this.Profiles.get(0)).Global_MustTake);
			editor.putInt("Global_MustTake_Rules", ((GameProfile)this.Profiles.get(0)).Global_MustTake_Rules);
			editor.putBoolean("Global_TakeBackWards", ((GameProfile)this.Profiles.get(0)).Global_TakeBackWards);
			editor.putBoolean("Global_KingLongMoves", ((GameProfile)this.Profiles.get(0)).Global_KingLongMoves);
			editor.putBoolean("Global_MustTake_KingCaptureFirst", ((GameProfile)this.Profiles.get(0)).Global_MustTake_KingCaptureFirst);
			editor.putBoolean("AutoBecomeKing", ((GameProfile)this.Profiles.get(0)).AutoBecomeKing);
			editor.putBoolean("MenCanCaptureKings", ((GameProfile)this.Profiles.get(0)).MenCanCaptureKings);
			editor.putInt("CheckersPosition", ((GameProfile)this.Profiles.get(0)).CheckersPosition);
			editor.putInt("WhoStartsFirst", ((GameProfile)this.Profiles.get(0)).WhoStartsFirst);
		}
		// apply() writes in the background and does not report failure.
		editor.apply();
	}

	public final void SendData(int _infoType, String _cms) {
		Log.d("Checkers", "StartGame-" + _cms);
		switch (_infoType) {
			case 2: //BT
				// Keeps a running trace of every sent message, separated by "|".
				this.dump_bug += "BTSD-" + _cms + "|";
				if (this.mBTController != null) {
					byte[] send = _cms.getBytes();
					try {
						BluetoothService service = this.mBTController.mBluetoothService;
						if (service != null) {
							BluetoothService.ConnectedThread thread;
							synchronized (service) {
								// only write while connected
								if (service.mState != 3)
									break;
								// The thread is read under the service lock, but the write below
								// happens outside it so blocking I/O never holds the lock.
								thread = service.mConnectedThread;
							}
							try {
								thread.mmOutStream.write(send, 0, send.length);
							} catch (IOException e) {}
						}
					} catch (Exception e) {}
				} else if (this.CurrentScreen == 69) {
					// A "9,0" message leaves without the error text, but every case here returns
					// to the main menu.
					if (!_cms.startsWith("9,0"))
						show_message("Bluetooth", "Unexpected error", 1.0f);
					GotoMainMenu(false);
				}
				break;
			case 3: //LAN
				this.dump_bug += "LANSD-" + _cms + "|";
				// With no endpoint yet, nothing is sent.
				if (this.remoteLANEndpointId.equalsIgnoreCase(""))
					break;
				final ConnectionsClient connectionsClient = Nearby.getConnectionsClient(this);
				// sendPayload is asynchronous and its result is not checked.
				connectionsClient.sendPayload(this.remoteLANEndpointId, Payload.fromBytes(_cms.getBytes()));
				break;
			case 4: //ONLINE
				this.dump_bug += "ONLINESD-" + _cms + "|";
				byte[] send = _cms.getBytes();
			default:
				break;
		}
	}

	public final void SetAnimationScale() {
		// Settings.Global exists only from API 17.
		if (Build.VERSION.SDK_INT < 17)
			return;
		// Defaults to 0 when unset, so a missing setting also triggers the override.
		float value = Settings.Global.getFloat(getContentResolver(), "animator_duration_scale", 0.0f);
		if (value == 1.0f)
			return;
		try {
			// setDurationScale is a hidden API, hence reflection; any failure leaves the system
			// scale in place.
			Class<?> valueAnimatorClass = Class.forName("android.animation.ValueAnimator");
			Method m = valueAnimatorClass.getMethod("setDurationScale", new Class[]{Float.TYPE});
			m.invoke(null, new Object[]{Float.valueOf(1.0f)});
		} catch (Throwable th) {}
	}

	public final void SetProfile() {
		if (findViewById(R.id.capturerule_id) != null) {
			// Global_Profile must be a valid index into Profiles before this is called.
			if (((GameProfile)this.Profiles.get(this.Global_Profile)).Global_MustTake)
				findViewById(R.id.capturerule_id).setVisibility(0);
			else
				findViewById(R.id.capturerule_id).setVisibility(4);
		}
		if (findViewById(R.id.boardsize_id) != null) {
			((CheckButton)findViewById(R.id.boardsize_id)).intValue = ((GameProfile)this.Profiles.get(this.Global_Profile)).BoardSize;
		}
	}

	public final void ShowAd() {
		if ((this.adView == null) || (NOADDS_ONCE == true))
			return;
		// -2 is WRAP_CONTENT; rules 12 and 14 pin the banner bottom and horizontally centered.
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(-2, -2);
		adParams.addRule(12);
		adParams.addRule(14);
		// A view can have only one parent, so the banner is detached first; re-adding also puts it
		// on top.
		if (this.adView.getParent() == null) {
			((RelativeLayout)findViewById(R.id.activity_game)).addView(this.adView, adParams);
		} else {
			((RelativeLayout)this.adView.getParent()).removeView(this.adView);
			((RelativeLayout)findViewById(R.id.activity_game)).addView(this.adView, adParams);
		}
	}

	public final void ShowInGameMenu() {
		try {
			// Any exception here is ignored and the menu opens anyway.
			if ((((GameClass)findViewById(R.id.game_id)).GD.CurrentPlayer == 2) && (((GameClass)findViewById(R.id.game_id)).activeChecker != null))
				return;
		} catch (Exception _e) {

		}
		final GameClass gc = (GameClass)findViewById(R.id.game_id);
		gc.RemoveactiveChecker();
		// The clock stays paused while the menu is open; close, back and draw resume it, Restart
		// starts it fresh, and Goto menu does neither.
		RushPause();
		// Only a showing dialog is dismissed; one that is not showing is simply replaced.
		if (this.dialog != null) {
			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
				this.dialog = null;
			}
		}
		change_locale_if(false);
		//InGameMenu
		this.dialog = new Dialog(this) {
			public void onBackPressed() {
				final GameClass game = (GameClass)GameActivity.this.findViewById(R.id.game_id);
				if (game != null)
					game.Backgr_Pause = false;
				super.onBackPressed();
				if (game != null)
					game.Backgr_Resume();
				RushResume();
			};

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				return true;
			}
		};
		// 1 is Window.FEATURE_NO_TITLE.
		this.dialog.requestWindowFeature(1);
		DialogBG dBG = new DialogBG(this);
		// Dialog size is 95% of width by 75% of height, e.g. 1080x1920 gives 1026x1440.
		int W = (int)(GE.metrics.widthPixels * 0.95f);
		int H = (int)(GE.metrics.heightPixels * 0.75f);
		MainMenu mainMenu = new MainMenu(this);
		mainMenu.ITEMS_COUNT = 5;
		mainMenu.isDialog = true;
		mainMenu.item_txt.add("D");
		mainMenu.item_clicks.add(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final GameClass game = (GameClass)GameActivity.this.findViewById(R.id.game_id);
				if (game != null)
					game.Backgr_Pause = false;
				GameActivity.this.dialog.dismiss();
				if (game != null)
					game.Backgr_Resume();
				RushResume();
			}
		});
		int bw = (int)(W * 0.9f);
		// Bottom bar height is 15% of W, e.g. 153 px for W 1026, with a 30 px bottom margin.
		RelativeLayout.LayoutParams _lp = new RelativeLayout.LayoutParams(bw, (int)((double)W * 0.15D));
		_lp.setMargins(0, 0, 0, (int)((double)W * 0.03D));
		_lp.addRule(12);
		_lp.addRule(14);
		mainMenu.setLayoutParams(_lp);

		dBG.addView(mainMenu, _lp);

		// Restart, Load and Save are offered only outside networked play, the case handled by the
		// next block.
		if (((gc.GD.GameType == 2) & (gc.GD.MultiplayerType > 1)) == false) {
			MenuButton btn = new MenuButton(this);
			btn.setText(getString(R.string.id_Restart));
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final GameClass game = (GameClass)GameActivity.this.findViewById(R.id.game_id);
					if (game != null)
						game.NewGame();
					if (game != null)
						game.Backgr_Pause = false;
					GameActivity.this.dialog.dismiss();
					RushStart();
					ShowInterstitial();
					if (game != null)
						game.Backgr_Resume();
				}
			});
			// Buttons are 12% of H tall and stacked by top margin (0.01, 0.15, 0.29, 0.43, 0.57,
			// 0.75 of H); for H 1440 each is 172 px.
			_lp = new RelativeLayout.LayoutParams((int)((double)W * 0.8D), (int)((double)H * 0.12D));
			_lp.addRule(14);
			_lp.setMargins(0, (int)((double)H * 0.01D), 0, 0);

			dBG.addView(btn, _lp);
			btn = new MenuButton(this);
			btn.setText(getString(R.string.id_Load_game));
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final GameClass game = (GameClass)GameActivity.this.findViewById(R.id.game_id);
					if (game != null)
						game.Backgr_Pause = false;
					GameActivity.this.dialog.dismiss();
					game.LoadGame();
					if (game != null)
						game.Backgr_Resume();
				}
			});
			_lp = new RelativeLayout.LayoutParams((int)((double)W * 0.8D), (int)((double)H * 0.12D));
			_lp.addRule(14);
			_lp.setMargins(0, (int)((double)H * 0.15D), 0, 0);

			dBG.addView(btn, _lp);
			btn = new MenuButton(this);
			btn.setText(getString(R.string.id_Save_game));
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final GameClass game = (GameClass)GameActivity.this.findViewById(R.id.game_id);
					if (game != null)
						game.Backgr_Pause = false;
					GameActivity.this.dialog.dismiss();
					game.SaveGame();
					if (game != null)
						game.Backgr_Resume();
				}
			});
			_lp = new RelativeLayout.LayoutParams((int)((double)W * 0.8D), (int)((double)H * 0.12D));
			_lp.addRule(14);
			_lp.setMargins(0, (int)((double)H * 0.29D), 0, 0);
			dBG.addView(btn, _lp);
		}
		if ((gc.GD.GameType == 2) & (gc.GD.MultiplayerType > 1)) {
			MenuButton btn = new MenuButton(this);
			btn.setText(getString(R.string.id_Propose_a_draw));
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final GameClass game = (GameClass)GameActivity.this.findViewById(R.id.game_id);
					// MultiplayerType is passed as SendData's infoType, so it selects Bluetooth,
					// LAN or online.
					SendData(game.GD.MultiplayerType, "9,3");
					show_message("", getString(R.string.id_You_proposed_a_draw), 1.0f);
					if (game != null)
						game.Backgr_Pause = false;
					GameActivity.this.dialog.dismiss();
					if (game != null)
						game.Backgr_Resume();
					RushResume();
				}
			});
			_lp = new RelativeLayout.LayoutParams((int)((double)W * 0.9D), (int)((double)H * 0.12D));
			_lp.addRule(14);
			_lp.setMargins(0, (int)((double)H * 0.43D), 0, 0);

			dBG.addView(btn, _lp);
		}
		MenuButton btn = new MenuButton(this);
		btn.setText(getString(R.string.id_GameLogs));
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final GameClass game = (GameClass)GameActivity.this.findViewById(R.id.game_id);
				if (game != null)
					game.Backgr_Pause = false;
				GameActivity.this.dialog.dismiss();
				DialogLogs(game);
				if (game != null)
					game.Backgr_Resume();
			}
		});
		_lp = new RelativeLayout.LayoutParams((int)((double)W * 0.9D), (int)((double)H * 0.12D));
		_lp.addRule(14);
		_lp.setMargins(0, (int)((double)H * 0.57D), 0, 0);

		dBG.addView(btn, _lp);
		btn = new MenuButton(this);
		btn.setText(getString(R.string.id_Goto_menu));
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameActivity.this.dialog.dismiss();
				GameActivity.this.GotoMainMenu(true);
				// Runs after GotoMainMenu has already been called.
				gc.RemoveactiveChecker();
			}
		});
		_lp = new RelativeLayout.LayoutParams((int)((double)W * 0.8D), (int)((double)H * 0.12D));
		_lp.addRule(14);
		_lp.setMargins(0, (int)((double)H * 0.75D), 0, 0);

		dBG.addView(btn, _lp);
		this.dialog.setContentView(dBG);
		Window window = this.dialog.getWindow();
		if (this.GE.dialogBG != null)
			this.GE.dialogBG.recycle();
		// Background crop is recreated at this dialog's W by H after the old bitmap is recycled.
		this.GE.dialogBG = this.GE.cropCenter(this.GE.mainBG, W, H);
		window.setLayout(W, H);
		// Flag 2 is FLAG_DIM_BEHIND; the transparent drawable lets DialogBG define the visible
		// shape.
		window.addFlags(2);
		window.setBackgroundDrawable(new ColorDrawable(0));
		window.setWindowAnimations(R.style.DialogAnimation2);
		this.dialog.show();
	}

	final public boolean ShowInterstitial() {
		try {
			// If NOADDS_ONCE is null the unboxing throws, the catch swallows it, and false is
			// returned.
			if (NOADDS_ONCE == true)
				return false;
			if (this.mInterstitialAd != null) {
				// Count, time and the pause flag are set before show(), so they are recorded even
				// if show() fails.
				onPauseAfterInterstitial = true;
				interstitial_shows++;
				interstitial_last_shown_time = System.currentTimeMillis();
				SharedPreferences s_opt = getApplication().getSharedPreferences("opt_dat", 0);
				SharedPreferences.Editor editor = s_opt.edit();
				editor.putLong("show_interstitial", System.currentTimeMillis());
				editor.apply();
				this.mInterstitialAd.show(GameActivity.this);
				return true;
			}
		} catch (Exception localException) {

		}
		return false;
	}

	public final void ShowJoinDialog(final Dialog _dialog, String _title, ArrayAdapter _adapter, AdapterView.OnItemClickListener _occ) {
		_dialog.requestWindowFeature(1);
		// Back does not close this dialog; only the bottom bar listener below dismisses it.
		_dialog.setCancelable(false);
		DialogBG dBG = new DialogBG(this);
		int W = (int)(GE.metrics.widthPixels * 0.95f);
		int H = (int)(GE.metrics.heightPixels * 0.75f);

		MainMenu mainMenu = new MainMenu(this);
		mainMenu.ITEMS_COUNT = 5;
		mainMenu.isDialog = true;
		mainMenu.item_txt.add("D");
		mainMenu.item_clicks.add(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				_dialog.dismiss();
			}
		});
		RelativeLayout.LayoutParams _lp = new RelativeLayout.LayoutParams((int)((float)W * 0.9f), (int)((double)W * 0.15D));
		_lp.setMargins(0, 0, 0, (int)((double)W * 0.03D));
		_lp.addRule(12);
		_lp.addRule(14);
		mainMenu.setLayoutParams(_lp);

		dBG.addView(mainMenu, _lp);
		MenuButton btn;
		btn = new MenuButton(this);
		btn.setText(_title);
		btn.small = true;
		// Title size comes from the full screen width, not W.
		_lp = new RelativeLayout.LayoutParams((int)((double)GE.metrics.widthPixels * 0.9D), (int)((double)GE.metrics.widthPixels * 0.14D));
		_lp.setMargins(0, (int)((double)GE.metrics.heightPixels * 0.01D), 0, 0);

		dBG.addView(btn, _lp);
		ListView lstv = new ListView(this);
		lstv.setBackgroundColor(Color.TRANSPARENT);
		lstv.setScrollbarFadingEnabled(false);
		lstv.setSmoothScrollbarEnabled(true);
		lstv.setAdapter(_adapter);
		lstv.setOnItemClickListener(_occ);
		_lp = new RelativeLayout.LayoutParams((int)((float)W * 0.9f), (int)((double)H * 0.7D));
		// The list takes 90% of W with a 5% left margin and 70% of H starting 15% down, below the
		// title.
		_lp.setMargins((int)((double)W * 0.05D), (int)((double)H * 0.15D), 0, 0);
		dBG.addView(lstv, _lp);
		_dialog.setContentView(dBG);
		Window window = _dialog.getWindow();
		if (this.GE.dialogBG != null)
			this.GE.dialogBG.recycle();
		this.GE.dialogBG = this.GE.cropCenter(this.GE.mainBG, W, H);
		window.setLayout(W, H);
		window.addFlags(2);
		window.setBackgroundDrawable(new ColorDrawable(0));
		window.setWindowAnimations(R.style.ListAnimation);
		try {
			// Dialog.show() can throw if the activity window is gone; the dialog is then just not
			// shown.
			_dialog.show();
		} catch (Exception localException) {

		}
	}

}
