package com.bp.checkers;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import com.bp.checkers.BT.BluetoothController;
import com.bp.checkers.BT.base.BaseListener;
import com.bp.checkers.BT.receiver.BlueToothReceiver;
import com.bp.checkers.BT.service.BluetoothService;
import java.util.ArrayList;
import java.util.UUID;

public class GameActivity extends Activity
{
	public BluetoothController mBTController = null;
	
	/**
	 * -1 means no LAN role, 0 means host and 1 means client, as read by GetMultiplayerState.
	 */
	public int mLANHost=-1;

	public GyroHelper GH = null;
	
	public final GraphicsEngine GE = new GraphicsEngine(this);

	public float mShadowShiftX = 0;
	public float mShadowShiftY = 0;

	public int admob_screen;
	public int CurrentScreen;
	
	/**
	 * Leaves the current screen and shows screen CloseRenderer. When leaving 69 it saves the move
	 * history and stops a running AI thread. When leaving 1 it saves settings. It then resets the
	 * gyro and shadow shift and rebuilds the layout, tagging its root with the new screen id.
	 */
	public final void ChangeScreen(final int CloseRenderer)
	{
		if (CurrentScreen==69)
		{
			// Builds the saved history: the profile index, then one "|#n name\nXaYb >> XcYd" entry
			// per move, newest first, with 1-based squares. For example, a first move from (2,3)
			// to (4,5) by player 1 adds "|#1 You\nX3Y4 >> X5Y6". A multi-jump shows only its first
			// origin and final landing square.
			String InitialPlayer = Integer.toString(Global_Profile);
			if (findViewById(R.id.game_id)!=null)
			{
				GameClass gc =(GameClass)findViewById(R.id.game_id);
				if (gc!=null)
				{
					for (int x = gc.GD.UndoList.size()-1;x>-1;x--)
					{
						InitialPlayer = InitialPlayer + "|#" + Integer.toString(x+1) + " " + GetPlayerName(gc.GD.UndoList.get(x).Player,gc.GD.GameType) + "\n" +  "X" +Integer.toString(gc.GD.UndoList.get(x).FROM_X_.get(0) + 1) + "Y" + Integer.toString(gc.GD.UndoList.get(x).FROM_Y_.get(0) + 1) + " >> X" + Integer.toString(gc.GD.UndoList.get(x).TO_X_.get(gc.GD.UndoList.get(x).TO_X_.size()-1) + 1) +"Y" + Integer.toString(gc.GD.UndoList.get(x).TO_Y_.get(gc.GD.UndoList.get(x).TO_Y_.size()-1) + 1);
						int totaltaken = 0;
						for (int y = 0;y<gc.GD.UndoList.get(x).take_x.size();y++)
						{
							// Only take_x entries above -1 count as captured pieces. A move whose
							// entries are all -1 gets no capture suffix.
							if (gc.GD.UndoList.get(x).take_x.get(y)>-1)
							{
								totaltaken=totaltaken + 1;
							}
						}
						if (totaltaken>0)
						{
							InitialPlayer=InitialPlayer + " " + getString(R.string.id_Captures) + " : " + Integer.toString(totaltaken);
						}
					}
					SharedPreferences.Editor editor = getSharedPreferences("settings",0).edit();
					editor.putString("lastgame", InitialPlayer);
					editor.apply();
				}
			}
		}
		
		if (GH.mStarted)
		{
			GH.reset();//try to restore initial position before changing the screen
		}

		if (CurrentScreen==69)
		{
			GameClass gc =(GameClass)findViewById(R.id.game_id);
			if (gc!=null && gc.isAI())
			{
				// The reference is cleared after interrupting, so the thread object is not reused.
				if (gc.AI!=null && gc.AI.isAlive())
				{
					gc.AI.interrupt();
					gc.AI=null;
				}
			}
		}
		
		if (CurrentScreen == 1)
		{
			SaveSettings();
		}
		// The shadow offset starts from zero on every new screen.
		mShadowShiftX = 0;
		mShadowShiftY = 0;

		HideAd();
		change_locale_if(false);
		setContentView(R.layout.activity_game);
		try
		{
			// Any failure here is swallowed, and ShowAd is then skipped, but CurrentScreen is
			// still updated.
			findViewById(R.id.activity_game).setTag(CloseRenderer);
			findViewById(R.id.activity_game).invalidate();
			ShowAd();
		}
		catch (Exception e){}
		// CurrentScreen is updated last, so every check above still sees the screen being left.
		CurrentScreen=CloseRenderer;
	}
	
	/**
	 * Points the shared BluetoothController at this activity, replacing its adapter list, service,
	 * listener and receiver on every call. Returns true only when Bluetooth is available and
	 * enabled. The controller and receiver stay set up even when it returns false.
	 */
	public final boolean CreateBT() 
	{
		// Runs first so an earlier controller is shut down before its fields are overwritten
		// below.
		StopBT();//close any previous BTController for sure..
		
		if (BluetoothController.sBluetoothController == null)
		{
			// Double-checked creation keeps a single shared controller even if two threads get
			// here together.
			synchronized (BluetoothController.class)
			{
				if (BluetoothController.sBluetoothController == null)
				{
					BluetoothController.sBluetoothController = new BluetoothController();
				}
			}
		}
		BluetoothController controller = BluetoothController.sBluetoothController;
		controller.mContext = this;
		controller.adapterDevices = new ArrayAdapter<>(controller.mContext, R.layout.list_item);
		controller.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		controller.mBluetoothService = new BluetoothService();
		mBTController = controller;
		controller.mBluetoothListener = new BaseListener()
		{
		};
        
		//register the broadcast receiver for the current game Activity
		if (controller.mContext != null)
		{
			IntentFilter filter = new IntentFilter();
			filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
			filter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
			filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
			filter.addAction("android.bluetooth.device.action.FOUND");
			filter.addAction("android.bluetooth.adapter.action.SCAN_MODE_CHANGED");
			BlueToothReceiver mBlueToothReceiver = controller.mReceiver = new BlueToothReceiver(controller.mBluetoothListener);
			controller.mContext.registerReceiver(mBlueToothReceiver, filter);
		}
        
		BluetoothService mBluetoothService = controller.mBluetoothService;
		if (mBluetoothService!=null)
		{
			BaseListener mBluetoothListener = controller.mBluetoothListener;
			// The listener is swapped while holding the service's lock, the same object other code
			// can synchronize on.
			synchronized (mBluetoothService)
			{
				mBluetoothService.mBluetoothListener = mBluetoothListener;
			}
		}

		//keep the service's current app UUID
		UUID mAppUuid = BluetoothService.mAppUuid;
		if (mBTController.mBluetoothService != null)
		{
			BluetoothService.mAppUuid = mAppUuid;
		}

		if (mBTController==null || !mBTController.isAvailable() || !mBTController.isEnabled()) 
		{
			return false;
		}
		return true;
	}
	
	///////////
	/////////// P R O F I L E S
	///////
	
	public final ArrayList<GameProfile> Profiles = new ArrayList<GameProfile>();

	/**
	 * Must hold a valid index into Profiles before GotoBeforeGame runs, which reads
	 * Profiles.get(Global_Profile) directly.
	 */
	public int Global_Profile = -1;
	
	/**
	 * Only multiplayer types 2 and 3 count. Any other type, or no game view, reports -1.
	 */
	public int GetMultiplayerState()//multi-player state
	{
		//if SP::-1 if MP::0=host ,1=client
		//-1 -> sp
		//0 -> host
		//1 -> client
		if (findViewById(R.id.game_id)!=null && 
				(((GameClass)findViewById(R.id.game_id)).GD.MultiplayerType==2 ||
						((GameClass)findViewById(R.id.game_id)).GD.MultiplayerType==3 ))
		{
			
			// A LAN host setting is checked before Bluetooth. With a controller present, one of
			// these two branches always returns.
			if (this.mLANHost==0 || (this.mBTController!=null && this.mBTController.server))
			{
				return 0;
			}
			
			if (this.mLANHost==1 || (this.mBTController!=null && this.mBTController.server==false))
			{
				return 1;
			}
		}
		return -1;	
	}
	
	/**
	 * Returns the lowest index from 1 up whose rules equal profile 0's, or 0 when none match or
	 * there is only one profile. It also applies that profile through setProfile before returning.
	 */
	public int FindCorrectProfile()
	{
		int CurrentProfile=0;
		for (int x = 1;x<Profiles.size();x++)
		{
			// The candidate must match profile 0 on every rule. The capture rule is compared only
			// when profile 0 has mandatory capture, since it has no effect otherwise.
			if ((Profiles.get(0).Global_MustTake==true && Profiles.get(0).AutoBecomeKing==Profiles.get(x).AutoBecomeKing && Profiles.get(0).Global_KingLongMoves==Profiles.get(x).Global_KingLongMoves && Profiles.get(0).Global_MustTake==Profiles.get(x).Global_MustTake && Profiles.get(0).Global_MustTake_Rules==Profiles.get(x).Global_MustTake_Rules && Profiles.get(0).Global_TakeBackWards==Profiles.get(x).Global_TakeBackWards && Profiles.get(0).BoardSize==Profiles.get(x).BoardSize && Profiles.get(0).WhoStartsFirst==Profiles.get(x).WhoStartsFirst && Profiles.get(0).FirstSquareisWhite==Profiles.get(x).FirstSquareisWhite && Profiles.get(0).CheckersPosition==Profiles.get(x).CheckersPosition && Profiles.get(0).Global_MustTake_KingCaptureFirst==Profiles.get(x).Global_MustTake_KingCaptureFirst && Profiles.get(0).MenCanCaptureKings==Profiles.get(x).MenCanCaptureKings) ||
					(Profiles.get(0).Global_MustTake==false && Profiles.get(0).AutoBecomeKing==Profiles.get(x).AutoBecomeKing && Profiles.get(0).Global_KingLongMoves==Profiles.get(x).Global_KingLongMoves && Profiles.get(0).Global_MustTake==Profiles.get(x).Global_MustTake && Profiles.get(0).Global_TakeBackWards==Profiles.get(x).Global_TakeBackWards && Profiles.get(0).BoardSize==Profiles.get(x).BoardSize && Profiles.get(0).WhoStartsFirst==Profiles.get(x).WhoStartsFirst && Profiles.get(0).FirstSquareisWhite==Profiles.get(x).FirstSquareisWhite && Profiles.get(0).CheckersPosition==Profiles.get(x).CheckersPosition && Profiles.get(0).Global_MustTake_KingCaptureFirst==Profiles.get(x).Global_MustTake_KingCaptureFirst && Profiles.get(0).MenCanCaptureKings==Profiles.get(x).MenCanCaptureKings))
			{
				CurrentProfile=x;
				break;
			}
		}
		setProfile(CurrentProfile);
		return CurrentProfile;
	}

	public final String GetPlayerName(int Player, int GameType)
	{
		if (Player==1)
		{
			return getString(R.string.id_You);
		}
		if (GameType==1)
		{
			return getString(R.string.id_Droid);
		}
		return getString(R.string.id_Opponent);
	}

	/**
	 * For example, 125 gives "02:05". Minutes are not capped, so 6000 gives "100:00".
	 */
	public String GetTXTFromtime(int seconds)//seconds to mm:ss
	{
		int minutes = seconds/60;
		int rest = seconds%60;
		return String.format("%02d:%02d", minutes, rest);
	}
	
	public int Global_Difficulty=3;
	
	public final String[] Difficulty_names = {"Learning","Easy","Normal","Hard"};
	public final String[] BoardSize_txt = {"6X6","8X8","10X10","12x12","14x14"};
	public final String[] capture_rule_txt = {"","any men","max men","max men and kings"};
	
	/**
	 * Also used as the RushMode list position, so order in RushMode_txt matters.
	 */
	public int Global_RushMode=0;//index into RushMode_txt, 0 = off
	public final String[] RushMode_txt = {"off","4 sec","5 sec","6 sec","7 sec", "30 sec"};

	//////////
	
	public final void GotoBeforeGame(final int NewScreen,final int OldScreen)
	{
		// -1 means no screen change is waiting behind an interstitial.
		admob_screen=-1;
		// When an interstitial is shown, only the target screen is recorded in admob_screen (2, or
		// 1 for anything else) and nothing is built. Screens 2 and up never show one.
		if (OldScreen<2 && ShowInterstitial())
		{
			if (NewScreen==2) admob_screen=2;
			else admob_screen=1;
			return;
		}
		else
		{
			if (NewScreen==2) ChangeScreen(2);
			else ChangeScreen(1);
		}
		MenuButton Type_of_game;
		// Created before the option buttons because each of their click handlers updates this
		// profile label.
		final CheckButton mydatatag = new CheckButton(this);
		
		((RelativeLayout)findViewById(R.id.activity_game)).setTag(OldScreen);
		
		final CheckButton mycheckbutton = new CheckButton(this);
		mycheckbutton.setText(getString(R.string.id_Board_Size));
		mycheckbutton.setId(R.id.boardsize_id);
		mycheckbutton.isCheckBox=false;
		mycheckbutton.isList=true;
		mycheckbutton.intValue=Profiles.get(Global_Profile).BoardSize;
		mycheckbutton.array=BoardSize_txt;
		mycheckbutton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view)
			{
				try
				{
					GameActivity.this.Profiles.get(Global_Profile).BoardSize=mycheckbutton.intValue;
					mydatatag.setText(Profiles.get(Global_Profile).Title);
					mydatatag.Value=false;//the settings no longer match a stored profile
					mydatatag.invalidate();
				}
				catch (Exception e){}

			}
		});
		// Each option row is 90% of the screen width wide and 12% of it high, set 7% of the height
		// below the previous row. On a 1080x1920 screen that is 972x129 px at a top offset of 307
		// px.
		int tmp = (int) (GE.metrics.widthPixels*0.9);
		RelativeLayout.LayoutParams trackerLP = new RelativeLayout.LayoutParams
				(tmp, (int) (GE.metrics.widthPixels*0.12));
		trackerLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
		trackerLP.setMargins(0, (int)(GE.metrics.heightPixels*0.16), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(mycheckbutton,trackerLP);
		//##############
		final CheckButton myt = new CheckButton(this);
		myt.setText(getString(R.string.id_Must_Capture));
		myt.Value=Profiles.get(Global_Profile).Global_MustTake;
		myt.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View view)
				{
					try
					{
						GameActivity.this.Profiles.get(Global_Profile).Global_MustTake=myt.Value;
						//the capture rule only applies when capturing is mandatory
						if (myt.Value)
						{
							// The capture rule button is found by the id set on it below, before
							// any click can occur.
							findViewById(R.id.capturerule_id).setVisibility(View.VISIBLE);
						}
						else
						{
							findViewById(R.id.capturerule_id).setVisibility(View.INVISIBLE);
						}
						mydatatag.setText(Profiles.get(Global_Profile).Title);
						mydatatag.Value=false;//the settings no longer match a stored profile
						mydatatag.invalidate();
					}
					catch (Exception e){}
				}
			});

		tmp = (int)(GE.metrics.widthPixels*0.9);
		RelativeLayout.LayoutParams trackerLP2 = new RelativeLayout.LayoutParams(tmp, (int)(GE.metrics.widthPixels*0.12));
		trackerLP2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		trackerLP2.setMargins(0, (int) (GE.metrics.heightPixels*0.23), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(myt,trackerLP2);
		///
		///
		///
		final CheckButton mycheckbutton3 = new CheckButton(this);
		mycheckbutton3.setText(getString(R.string.id_Capture_rule));
		mycheckbutton3.setId(R.id.capturerule_id);
		mycheckbutton3.isCheckBox=false;
		mycheckbutton3.isList=true;
		mycheckbutton3.intValue=Profiles.get(Global_Profile).Global_MustTake_Rules;
		mycheckbutton3.array=capture_rule_txt;
		mycheckbutton3.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view)
			{
				try
				{
					GameActivity.this.Profiles.get(Global_Profile).Global_MustTake_Rules=mycheckbutton3.intValue;
					mydatatag.setText(Profiles.get(Global_Profile).Title);
					mydatatag.Value=false;//the settings no longer match a stored profile
					mydatatag.invalidate();
				}
				catch (Exception e){}

			}
		});
		
		if (Profiles.get(Global_Profile).Global_MustTake==true)
		{
			mycheckbutton3.setVisibility(View.VISIBLE);
		}
		else
		{
			mycheckbutton3.setVisibility(View.INVISIBLE);
		}
			
		tmp = (int) (GE.metrics.widthPixels*0.9);
		RelativeLayout.LayoutParams trackerLP3 = new RelativeLayout.LayoutParams(tmp, (int) (GE.metrics.widthPixels*0.12));
		trackerLP3.addRule(RelativeLayout.CENTER_HORIZONTAL);
		trackerLP3.setMargins(0, (int) (GE.metrics.heightPixels*0.30), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(mycheckbutton3,trackerLP3);
		///
		///
		///
		final CheckButton mycheckbutton2 = new CheckButton(this); //capture backwards
		mycheckbutton2.setText(getString(R.string.id_Capture_Backwards));
		mycheckbutton2.Value=Profiles.get(Global_Profile).Global_TakeBackWards;
		mycheckbutton2.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view)
			{
				try
				{
					GameActivity.this.Profiles.get(Global_Profile).Global_TakeBackWards=mycheckbutton2.Value;
					mydatatag.setText(Profiles.get(Global_Profile).Title);
					mydatatag.Value=false;//the settings no longer match a stored profile
					mydatatag.invalidate();
				}
				catch (Exception e){}

			}
		});
		tmp = (int) (GE.metrics.widthPixels*0.9);
		RelativeLayout.LayoutParams trackerLP5 = new RelativeLayout.LayoutParams(tmp, (int) (GE.metrics.widthPixels*0.12));
		trackerLP5.addRule(RelativeLayout.CENTER_HORIZONTAL);
		trackerLP5.setMargins(0, (int) (GE.metrics.heightPixels*0.37), 0, 0);

		((RelativeLayout)findViewById(R.id.activity_game)).addView(mycheckbutton2,trackerLP5);
		///
		////
		////
		final CheckButton mycheckbutton1 = new CheckButton(this);
		mycheckbutton1.setText(getString(R.string.id_Flying_kings));
		mycheckbutton1.Value=Profiles.get(Global_Profile).Global_KingLongMoves;
		   
		mycheckbutton1.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view)
			{
				try
				{
					GameActivity.this.Profiles.get(Global_Profile).Global_KingLongMoves=mycheckbutton1.Value;
					mydatatag.setText(Profiles.get(Global_Profile).Title);
					mydatatag.Value=false;//the settings no longer match a stored profile
					mydatatag.invalidate();
				}
				catch (Exception e){}

			}
		});
		tmp = (int) (GE.metrics.widthPixels*0.9);
		RelativeLayout.LayoutParams trackerLP4 = new RelativeLayout.LayoutParams(tmp, (int) (GE.metrics.widthPixels*0.12));
		trackerLP4.addRule(RelativeLayout.CENTER_HORIZONTAL);
		trackerLP4.setMargins(0, (int)(GE.metrics.heightPixels*0.44), 0, 0);

		((RelativeLayout)findViewById(R.id.activity_game)).addView(mycheckbutton1,trackerLP4);
		///
		///
		///

		Type_of_game = new MenuButton(this); //of Profile
		Type_of_game.setText(getString(R.string.id_Choose_a_profile));
		Type_of_game.small=true;
		RelativeLayout.LayoutParams Type_of_gameLP = new RelativeLayout.LayoutParams
		(
				(int) (GE.metrics.widthPixels*0.8),
				(int)(GE.metrics.widthPixels*0.09)
		);

		Type_of_gameLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
		Type_of_gameLP.setMargins(0, (int) (GE.metrics.heightPixels*0.01), 0, 0);

		((RelativeLayout)findViewById(R.id.activity_game)).addView(Type_of_game,Type_of_gameLP);
		//
		mydatatag.setId(R.id.profile_id);
		mydatatag.setText(Profiles.get(Global_Profile).Title);
		mydatatag.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(GE.metrics.heightPixels*0.047f));
		mydatatag.isCheckBox=false;
		mydatatag.isProfile=true;
		mydatatag.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view) 
			{
				try
				{
					// Snaps the edited settings to the first stored profile that matches, then
					// syncs every control to it. Value true marks the label as matching a profile
					// again.
					Global_Profile = FindCorrectProfile();
					//
					mycheckbutton1.Value=Profiles.get(Global_Profile).Global_KingLongMoves;
					mycheckbutton2.Value=Profiles.get(Global_Profile).Global_TakeBackWards;
					myt.Value=Profiles.get(Global_Profile).Global_MustTake;
					mycheckbutton3.intValue=Profiles.get(Global_Profile).Global_MustTake_Rules;
					if (Profiles.get(Global_Profile).Global_MustTake==true)
					{
						mycheckbutton3.setVisibility(View.VISIBLE);
					}
					else
					{
						mycheckbutton3.setVisibility(View.INVISIBLE);
					}
					((CheckButton)findViewById(R.id.boardsize_id)).intValue=Profiles.get(Global_Profile).BoardSize;
					((CheckButton)findViewById(R.id.boardsize_id)).invalidate();
						
					mydatatag.setText(Profiles.get(Global_Profile).Title);
					mydatatag.Value=true;
					mydatatag.invalidate();
				}
				catch (Exception e){}
			}
		});
		
		int tmp2 = (int) (GE.metrics.widthPixels*1.0);
		RelativeLayout.LayoutParams Type_of_game2LP = new RelativeLayout.LayoutParams(
		tmp2,	(int) (GE.metrics.widthPixels*0.15));
		Type_of_game2LP.addRule(RelativeLayout.CENTER_HORIZONTAL);

		Type_of_game2LP.setMargins(0, (int) (GE.metrics.heightPixels*0.042), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(mydatatag,Type_of_game2LP);

		///
		///>>>
		///
		MenuButton MoreSettings = new MenuButton(this);
		MoreSettings.left=true;
		MoreSettings.setText(getString(R.string.id_more_Settings));
		MoreSettings.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view)
			{
			}
		});
		RelativeLayout.LayoutParams MoreSettingsLP = new RelativeLayout.LayoutParams
		(
				(int) (GE.metrics.widthPixels*0.90),
				(int)(GE.metrics.widthPixels*0.15)
		);

		MoreSettingsLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
		MoreSettingsLP.setMargins(0, (int) (GE.metrics.heightPixels*0.51), 0, 0);

		((RelativeLayout)findViewById(R.id.activity_game)).addView(MoreSettings,MoreSettingsLP);
		///
		if (NewScreen==1)
		{
			final CheckButton Difficulty = new CheckButton(this); 
			Difficulty.setText(getString(R.string.id_Difficulty));
			Difficulty.isCheckBox=false;
			Difficulty.isList=true;
			Difficulty.intValue=Global_Difficulty;
			Difficulty.array=Difficulty_names;
			Difficulty.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View view)
				{
					try
					{
						Global_Difficulty=Difficulty.intValue;
					}
					catch (Exception e){}
				}
			});
			tmp = (int) (GE.metrics.widthPixels*0.90);
			RelativeLayout.LayoutParams Difficulty_LP = new RelativeLayout.LayoutParams
			(tmp, (int) (GE.metrics.widthPixels*0.12));
			Difficulty_LP.addRule(RelativeLayout.CENTER_HORIZONTAL);
			Difficulty_LP.setMargins(0, (int)(GE.metrics.heightPixels*0.63), 0, 0);
			((RelativeLayout)findViewById(R.id.activity_game)).addView(Difficulty,Difficulty_LP);
								
			final CheckButton RushMode = new CheckButton(this); 
			RushMode.setText(getString(R.string.id_rushmode));
			RushMode.setId(R.id.rushmode_id);
			RushMode.isCheckBox=false;
			RushMode.isList=true;
			RushMode.intValue = Global_RushMode;
			RushMode.array = RushMode_txt;
			RushMode.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View view)
				{
					try
					{
						Global_RushMode=RushMode.intValue;
					}
					catch (Exception e){}
				}
			});
			tmp = (int)(GE.metrics.widthPixels*0.90);
			RelativeLayout.LayoutParams RushMode_LP = new RelativeLayout.LayoutParams
				(tmp, (int)(GE.metrics.widthPixels*0.12));
			RushMode_LP.addRule(RelativeLayout.CENTER_HORIZONTAL);
			RushMode_LP.setMargins(0, (int)(GE.metrics.heightPixels*0.7), 0, 0);
			((RelativeLayout)findViewById(R.id.activity_game)).addView(RushMode,RushMode_LP);
		}
		
		///
		///
		
		MainMenu scaper = new MainMenu(this);
		// Must equal the number of entries added to item_txt and item_clicks below, which is five.
		scaper.ITEMS_COUNT=5;
		View.OnClickListener mynewlist1 = new View.OnClickListener()
		{
			public void onClick(View view)
			{
			}
		};
		scaper.item_txt.add("D");
		scaper.item_clicks.add(mynewlist1);
		
		View.OnClickListener mynewlist1a = new View.OnClickListener()
		{
			public void onClick(View view){}
		};
		scaper.item_txt.add("");
		scaper.item_clicks.add(mynewlist1a);

		View.OnClickListener mynewlist2 = new View.OnClickListener()
		{
			public void onClick(View view)
			{
			}
		};
		scaper.item_txt.add("E");
		scaper.item_clicks.add(mynewlist2);
		//
		View.OnClickListener mylist2b = new View.OnClickListener()
		{
			public void onClick(View view)
			{
			}
		};
		scaper.item_txt.add("L");
		scaper.item_clicks.add(mylist2b);
		//
		
		View.OnClickListener mynewlist3 = new View.OnClickListener()
		{
			public void onClick(View view)
			{
				// Opening screen 69 from here means leaving it later goes through the history save
				// in ChangeScreen.
				ChangeScreen(69);
			}
		};
		
		scaper.item_txt.add("P");
		scaper.item_clicks.add(mynewlist3);
		
		((RelativeLayout)(findViewById(R.id.activity_game))).addView(scaper);
	}
}
