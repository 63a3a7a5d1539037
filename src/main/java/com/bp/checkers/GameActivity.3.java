package com.bp.checkers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Each screen builder calls ChangeScreen and then adds views to R.id.activity_game. The MainMenu
 * bar is added last, so it is drawn above the other views.
 */
public class GameActivity extends Activity {

	/**
	 * Holds the Nearby endpoint id; it is empty when no endpoint is recorded.
	 */
	public String remoteLANEndpointId = "";

	public final GraphicsEngine GE=new GraphicsEngine(this);

	public int Global_Profile=-1;
	/**
	 * Screen number awaiting an interstitial, or -1 when none is pending.
	 */
	public int admob_screen;

	public String dump_bug;

	public final ArrayList<GameProfile> Profiles=new ArrayList<GameProfile>();


	public final void GotoCreateJoin(int online){
		// Only 1 selects screen 71; Bluetooth (0) and LAN (2) both get screen 72.
		if(online==1){
			ChangeScreen(71);
		}else{
			ChangeScreen(72);
		}
		// Clears any previous endpoint. GotoMainMenu disconnects only when an id is recorded here.
		remoteLANEndpointId="";
		dump_bug="";

		MenuButton PBut=new MenuButton(this);PBut.setText(getString(R.string.id_creategame));
		PBut.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
			// Any non-null intent aborts the click, whatever the value of online.
			Intent intent=StartBT();
			if(intent!=null){
				//Bluetooth disabled...
				Toast.makeText(getApplicationContext(),getString(R.string.id_Bluetooth_not_enabled),Toast.LENGTH_LONG).show();
				return;
			}
			GotoCreate(online);
		}});
		// Both dimensions derive from width, which keeps an 80:18 shape on any aspect ratio; only
		// the vertical offset uses height. On a 1080px-wide screen the button is 864x194.
		RelativeLayout.LayoutParams params_PBut = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_PBut.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_PBut.setMargins(0, (int) (GE.metrics.heightPixels * 0.20), 0, 0);
		((RelativeLayout) findViewById(R.id.activity_game)).addView(PBut, params_PBut);


		MenuButton PBut2=new MenuButton(this);PBut2.setText(getString(R.string.id_joingame));
		PBut2.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
			Intent intent=StartBT();
			if(intent!=null){
				//Bluetooth disabled...
				Toast.makeText(getApplicationContext(),getString(R.string.id_Bluetooth_not_enabled),Toast.LENGTH_LONG).show();
				return;
			}
			GotoJoin(online);
		}});
		RelativeLayout.LayoutParams params_PBut2 = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_PBut2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_PBut2.setMargins(0, (int) (GE.metrics.heightPixels * 0.34), 0, 0);
		((RelativeLayout) findViewById(R.id.activity_game)).addView(PBut2, params_PBut2);

		MainMenu PBut4 = new MainMenu(this);
		// ITEMS_COUNT matches the five text/listener pairs added below. Entries with empty text
		// and empty listeners hold their slot positions, so item_txt and item_clicks must stay the
		// same length and order.
		PBut4.ITEMS_COUNT=5;
		PBut4.item_txt.add("D");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {
			ChangeScreen(6);
		}});
		PBut4.item_txt.add("");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {
		}});
		PBut4.item_txt.add("E");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {//Quit Android Game
			finishAffinity();
		}});
		PBut4.item_txt.add("");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {
		}});
		PBut4.item_txt.add("");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {
		}});
		((RelativeLayout)findViewById(R.id.activity_game)).addView(PBut4);
	}


	public final void GotoDailyChallenge(){
		admob_screen=-1;
		// When an interstitial is shown, only the target screen number is recorded in admob_screen
		// and nothing is built. admob_screen stays -1 when no ad was shown.
		if(ShowInterstitial()){
			admob_screen=4;
			return;
		}
		ChangeScreen(4);

		MenuButton TitleProfile=new MenuButton(this);
		TitleProfile.setText(getString(R.string.id_Choose_a_profile));
		TitleProfile.small=true;
		RelativeLayout.LayoutParams params_TitleProfile = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.09));
		params_TitleProfile.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_TitleProfile.setMargins(0, (int) (GE.metrics.heightPixels * 0.01), 0, 0);
		((RelativeLayout) findViewById(R.id.activity_game)).addView(TitleProfile, params_TitleProfile);

		final CheckButton Select_a_profile=new CheckButton(this);
		// Precondition: Global_Profile must be a valid index into Profiles. Its initial value of
		// -1 makes get() throw.
		Select_a_profile.setText(Profiles.get(Global_Profile).Title);
		// The size is in raw pixels, 4.7% of screen height; on a 1920px-tall screen that is about
		// 90px.
		Select_a_profile.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (GE.metrics.heightPixels * 0.047f));
		Select_a_profile.isCheckBox=false;
		Select_a_profile.isProfile=true;

		Select_a_profile.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {

			new TouchOk(Select_a_profile);
		}});


		RelativeLayout.LayoutParams params_Select_a_profile = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 1.0), (int) (GE.metrics.widthPixels * 0.15));
		params_Select_a_profile.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_Select_a_profile.setMargins(0, (int)(GE.metrics.heightPixels * 0.042), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(Select_a_profile, params_Select_a_profile);


		final RelativeLayout main=(RelativeLayout)findViewById(R.id.activity_game);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		Calendar cal=Calendar.getInstance();
		int[] date={0,0,0};
		date[0]=cal.get(Calendar.DAY_OF_MONTH);
		date[1]=cal.get(Calendar.MONTH);
		date[2]=cal.get(Calendar.YEAR);
		// The last argument is the day-cell height. It must stay the same expression as the row
		// height used for HeightPix below, or the grid will clip or leave a gap.
		cAdapter=new CalendarAdapter(this,date[1],date[2],metrics,(int)(GE.metrics.heightPixels * 0.07f));
		cAdapter.GameIndex=Global_Profile;

		final Paint PAINT=new Paint();
		final GridView calendarView = new GridView(this){
			// Always returns true and never calls super, so every touch goes to the adapter and
			// the GridView's own touch handling is bypassed.
			@Override public boolean onTouchEvent(final MotionEvent ev) {
				int num=cAdapter.onTouchEvent(ev);
				// Redraws only on a press where the adapter returns something other than -1. Moves
				// and releases never trigger a redraw.
				if((num!=-1)&&(ev.getAction() == MotionEvent.ACTION_DOWN)){
					invalidate();
				}
				return true;
			}
			// Drawing is done entirely by the adapter with the shared PAINT, which is allocated
			// once outside onDraw rather than on every frame.
			@Override protected void onDraw(final Canvas canvas) {
				cAdapter.OnDraw(canvas, PAINT);
			}
		};
		calendarView.setNumColumns(7);
		// A color of 0 is fully transparent, so the layout background shows behind the grid.
		calendarView.setBackgroundColor(0);
		calendarView.setAdapter(cAdapter);
		calendarView.setOnItemClickListener(new AdapterView.OnItemClickListener() {public void onItemClick(AdapterView parent, View v, int position, long id) {
			calendarView.invalidate();
		}});

		// six rows of day cells plus the title row
		int WidthPix = (int) (0.84*GE.metrics.widthPixels);
		int HeightPix= (int) (GE.metrics.heightPixels * 0.07f) * 6 + cAdapter.mTitleHeight;
		RelativeLayout.LayoutParams params_calendarView = new RelativeLayout.LayoutParams(WidthPix,HeightPix);
		// A left margin of 8% plus a width of 84% leaves 8% on the right, so the grid is centred.
		params_calendarView.setMargins((int)(GE.metrics.widthPixels*0.08),(int)(GE.metrics.heightPixels*0.20),0,0);
		main.addView(calendarView,params_calendarView);

		MenuButton ChooseDate=new MenuButton(this);
		if(cAdapter==null){
			ChooseDate.setText(getString(R.string.id_pick_a_day));
		}else{
			// Builds a zero-padded year-month label. mMonth is zero-based, so 1 is added, and
			// "00".substring(length) supplies the missing zeros: mMonth=2 gives "3", padded to
			// "03"; mMonth=10 gives "11", with no padding.
			ChooseDate.setText(getString(R.string.id_pick_a_day)+"  "+Integer.toString(cAdapter.mYear)+"-"+"00".substring(Integer.toString(cAdapter.mMonth+1).length())+Integer.toString(cAdapter.mMonth+1));
		}
		ChooseDate.small=true;
		ChooseDate.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
			ChangeScreen(5);
		}});

		RelativeLayout.LayoutParams params_ChooseDate = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.09));
		params_ChooseDate.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_ChooseDate.setMargins(0, (int)(GE.metrics.heightPixels * 0.15), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(ChooseDate, params_ChooseDate);


		MainMenu PBut4 = new MainMenu(this);
		PBut4.ITEMS_COUNT=5;
		PBut4.item_txt.add("D");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {
			ChangeScreen(1);
		}});
		PBut4.item_txt.add("<");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {
			// The label is set once at creation, so it is rebuilt after every month change.
			cAdapter.UpOneMonth();
			ChooseDate.setText(getString(R.string.id_pick_a_day)+"  "+Integer.toString(cAdapter.mYear)+"-"+"00".substring(Integer.toString(cAdapter.mMonth+1).length())+Integer.toString(cAdapter.mMonth+1));
		}});
		PBut4.item_txt.add("E");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {
			finishAffinity();
		}});
		PBut4.item_txt.add(">");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {
			cAdapter.DownOneMonth();
			ChooseDate.setText(getString(R.string.id_pick_a_day)+"  "+Integer.toString(cAdapter.mYear)+"-"+"00".substring(Integer.toString(cAdapter.mMonth+1).length())+Integer.toString(cAdapter.mMonth+1));
		}});
		PBut4.item_txt.add("");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {

		}});
		((RelativeLayout)findViewById(R.id.activity_game)).addView(PBut4);
	}

	/**
	 * Replaced on every GotoDailyChallenge call. The listeners and the GridView subclass read this
	 * field, not a local copy.
	 */
	public CalendarAdapter cAdapter;


	/**
	 * When KeepBT is false, disconnects any recorded Nearby endpoint, clears the id and stops
	 * Bluetooth. When it is true, the connection is kept.
	 */
	public void GotoMainMenu(boolean KeepBT) {

		ChangeScreen(3);

		if(!KeepBT) {
			if (remoteLANEndpointId.equalsIgnoreCase("") == false)   {
				ConnectionsClient connectionsClient = Nearby.getConnectionsClient(this);
				connectionsClient.disconnectFromEndpoint(remoteLANEndpointId);
			}
			remoteLANEndpointId = "";
			StopBT();
		}


		//Resume
		if(getSharedPreferences("checkers", MODE_PRIVATE).getString("SaveGameData_" + Integer.toString(0),"") != "") {
			MenuButton BB=new MenuButton(this);BB.setText(getString(R.string.id_resume));
			BB.setOnClickListener(new View.OnClickListener() {public void onClick(View v){
				GameActivity.this.Resume();
			}});
			RelativeLayout.LayoutParams params_MB = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
			params_MB.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params_MB.setMargins(0, (int) (GE.metrics.heightPixels * 0.04), 0, 0);
			((RelativeLayout)findViewById(R.id.activity_game)).addView(BB, params_MB);
		}


		//Single Player
		MenuButton BB=new MenuButton(this);BB.setText(getString(R.string.id_Single_Player));
		BB.setOnClickListener(new View.OnClickListener() {public void onClick(View v){
			GameActivity.this.GotoHumanComputer();
		}});
		RelativeLayout.LayoutParams params_MB = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_MB.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Menu buttons are stacked by top margin in steps of 14% of screen height, while each is
		// 18% of screen width tall. On 1080x1920 that is a 268px step for 194px buttons, so they
		// don't overlap.
		params_MB.setMargins(0, (int) (GE.metrics.heightPixels * 0.18), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BB, params_MB);


		//Daily Challenge
		MenuButton BB3=new MenuButton(this);BB3.setText(getString(R.string.id_Daily_Challenge));
		BB3.setOnClickListener(new View.OnClickListener() {public void onClick(View v){
			GameActivity.this.GotoDailyChallenge();
		}});
		RelativeLayout.LayoutParams params_MB3 = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.99), (int) (GE.metrics.widthPixels * 0.18));
		params_MB3.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_MB3.setMargins(0, (int)(GE.metrics.heightPixels * 0.32), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BB3, params_MB3);


		//Multi Player
		MenuButton BB2=new MenuButton(this);BB2.setText(getString(R.string.id_Multiplayer));
		BB2.setOnClickListener(new View.OnClickListener() {public void onClick(View v){
			GotoMultiPlayer();
		}});
		RelativeLayout.LayoutParams params_MB2 = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_MB2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_MB2.setMargins(0, (int)(GE.metrics.heightPixels * 0.46), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BB2, params_MB2);


		//Stats
		MenuButton BS=new MenuButton(this);BS.setText(getString(R.string.id_Stats));
		BS.setOnClickListener(new View.OnClickListener() {public void onClick(View v){
			GameActivity.this.ChangeScreen(10);
		}});
		RelativeLayout.LayoutParams params_SB = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_SB.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_SB.setMargins(0, (int)(GE.metrics.heightPixels * 0.6), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BS, params_SB);


		MainMenu PBut4 = new MainMenu(this);
		PBut4.ITEMS_COUNT=5;
		PBut4.item_txt.add("X");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {Settings();}	});
		PBut4.item_txt.add("F");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {GE.DrawColor=GE.BG_COLOR;GE.REFRESH_CUR++;onRestart();}});
		PBut4.item_txt.add("E");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {finishAffinity();}});
		// The return value is ignored, so admob_screen is not changed by this path.
		PBut4.item_txt.add("G");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {Share();ShowInterstitial();}	});
		PBut4.item_txt.add("S");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {ChangeScreen(11);}});
		((RelativeLayout)findViewById(R.id.activity_game)).addView(PBut4);
	}


	public final void GotoMultiPlayer() {
		admob_screen=-1;
		// Same pattern as the daily challenge: if an ad is shown, screen 6 is stored in
		// admob_screen and the menu is not built yet.
		if(ShowInterstitial()){
			admob_screen=6;
			return;
		}
		ChangeScreen(6);

		//Hot Seat
		MenuButton BB=new MenuButton(this);BB.setText("Hot Seat");
		BB.setOnClickListener(new View.OnClickListener() {public void onClick(View v){
			RestartGame(false, 1); StopBT();
		}});
		RelativeLayout.LayoutParams params_MB = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_MB.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_MB.setMargins(0, (int) (GE.metrics.heightPixels * 0.07), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BB, params_MB);


		//Online
		MenuButton BB2=new MenuButton(this);BB2.setText("Online");
		// Online passes 1, Bluetooth passes 0 and LAN passes 2.
		BB2.setOnClickListener(new View.OnClickListener() {public void onClick(View v){GotoCreateJoin(1);}});
		RelativeLayout.LayoutParams params_MB2 = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_MB2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_MB2.setMargins(0, (int) (GE.metrics.heightPixels * 0.20), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BB2, params_MB2);

		//Bluetooth
		MenuButton BB2b=new MenuButton(this);BB2b.setText("Bluetooth");
		BB2b.setOnClickListener(new View.OnClickListener() {public void onClick(View v){GotoCreateJoin(0);}});
		RelativeLayout.LayoutParams params_MB2b = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_MB2b.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_MB2b.setMargins(0, (int) (GE.metrics.heightPixels * 0.33), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BB2b, params_MB2b);


		//LAN
		MenuButton BB2b2=new MenuButton(this);BB2b2.setText("LAN");
		BB2b2.setOnClickListener(new View.OnClickListener() {public void onClick(View v){
			GotoCreateJoin(2);
		}});
		RelativeLayout.LayoutParams params_MB2b2 = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_MB2b2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_MB2b2.setMargins(0, (int) (GE.metrics.heightPixels * 0.46), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BB2b2, params_MB2b2);


		MainMenu PBut4 = new MainMenu(this);
		PBut4.ITEMS_COUNT=5;
		PBut4.item_txt.add("D");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {ChangeScreen(1);}});
		PBut4.item_txt.add("F");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {GE.DrawColor=GE.BG_COLOR;GE.REFRESH_CUR++;onRestart();}});
		PBut4.item_txt.add("E");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {finishAffinity();}});
		PBut4.item_txt.add("G");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {Share();ShowInterstitial();}	});
		PBut4.item_txt.add("S");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {ChangeScreen(11);}});
		((RelativeLayout)findViewById(R.id.activity_game)).addView(PBut4);
	}




}
