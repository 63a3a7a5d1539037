package com.bp.checkers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.text.StringHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import java.util.ArrayList;

public class GameActivity extends Activity {

	// Database completed games per user stats/records vars
	public SQLiteDatabase db;
	public int Global_Profile = -1;
	public int Global_OnlineProfile = 0;
	public final ArrayList Profiles = new ArrayList();

	public final GraphicsEngine GE = new GraphicsEngine(this);

	public AdView adView;
	public InterstitialAd mInterstitialAd;

	public static long interstitial_last_load_time = -1;
	public static long interstitial_last_shown_time = -1;
	/**
	 * 2 × 60 × 1000 = 120000 ms.
	 */
	public static long loadinterstitial_interval = 2 * 60 * 1000;// 2 min

	public final void LoadInterstitial() {
		if (NOADDS_ONCE)
			return;

		// Returns when an ad is already loaded and waiting to be shown.
		if (mInterstitialAd == null == false)
			return;

		if (is_loading_interstitial)
			return;

		// No new load starts until 2 minutes after the last dismissed ad. While the shown time is
		// still -1, the difference is huge and the check passes.
		if (System.currentTimeMillis() - interstitial_last_shown_time <= loadinterstitial_interval)
			return;// wait for ad cooldown

		// A second load is throttled for 20 s after an attempt. Resetting the load time to -1
		// lifts this throttle at once.
		if (System.currentTimeMillis() - interstitial_last_load_time <= 20 * 1000)
			return;

		try {
			// Both flags are set before the asynchronous load, so calls made while it is in flight
			// return early.
			is_loading_interstitial = true;
			interstitial_last_load_time = System.currentTimeMillis();
			AdRequest.Builder builder = new AdRequest.Builder();

			InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", builder.build(),
					new InterstitialAdLoadCallback() {

						@Override
						public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
							// The mInterstitialAd reference will be null until
							// an ad is loaded.
							mInterstitialAd = interstitialAd;
							is_loading_interstitial = false;
							// A loaded ad clears the throttle time. After it is dismissed, the
							// next load is held back only by the shown-time cooldown.
							interstitial_last_load_time = -1;

							// The ad-free label is absent on some screens. The catch lets the ad
							// state update go ahead anyway.
							try {
								((TextView) findViewById(R.id.menu_addfree)).setVisibility(View.GONE);
							} catch (Throwable e) {
							}

							mInterstitialAd.setFullScreenContentCallback(
									new FullScreenContentCallback() {
										@Override
										public void onAdDismissedFullScreenContent() {
											// Clear the reference so the same ad is not shown a second time.
											interstitial_last_load_time = -1;
											// Only a dismissal starts the 2-minute cooldown. A
											// failure to show does not start it, so loading can
											// resume right away.
											interstitial_last_shown_time = System.currentTimeMillis();// success
											mInterstitialAd = null;
										}

										@Override
										public void onAdFailedToShowFullScreenContent(AdError adError) {
											// Clear the reference so the same ad is not shown a second time.
											interstitial_last_load_time = -1;
											mInterstitialAd = null;
										}

										@Override
										public void onAdShowedFullScreenContent() {
										}
									});
						}

						@Override
						public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
							interstitial_last_load_time = -1;
							is_loading_interstitial = false;

							try {
								((TextView) findViewById(R.id.menu_addfree)).setVisibility(View.VISIBLE);
							} catch (Throwable e) {
							}

							mInterstitialAd = null;
						}
					});
		} catch (Throwable e) {
		}
	}

	public Boolean is_loading_interstitial;
	public Boolean NOADDS_ONCE;

	public final void InvalidateAllMenuButtons(final boolean UserBoughtStuff) {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// Only a purchase hides the ad-free label. Other calls leave it as it is.
				if (UserBoughtStuff) {
					try {
						((TextView) findViewById(R.id.menu_addfree)).setVisibility(View.GONE);
					} catch (Throwable e) {
					}
				}

			}
		});

	}

	public final void HideAd() {
		// Returns when the game layout is not the current content.
		if (findViewById(R.id.activity_game) == null)
			return;

		// The banner is removed only while it is visible.
		if (adView != null)
			if (adView.getVisibility() == AdView.VISIBLE) {
				((RelativeLayout) findViewById(R.id.activity_game)).removeView(adView);
			}
	}

	public String dump_bug;

	public final void GotoOnline() {

		final GameActivity GA = this;

		// The sign-in prompt does not block, and the online screen is built regardless.
		if (isSignedIn() == false)
			beginUserInitiatedSignIn();

		dump_bug = "";

		ChangeScreen(8);

		MenuButton tempbtn = new MenuButton(this);

		tempbtn.setText(this.getString(R.string.id_Choose_a_profile));

		tempbtn.small = true;

		tempbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (isSignedIn() == false)
					beginUserInitiatedSignIn();

			}
		});

		RelativeLayout.LayoutParams layout3 = new RelativeLayout.LayoutParams(
				(int) (GE.metrics.widthPixels * 0.8), (int) (GE.metrics.widthPixels * 0.09));

		layout3.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout3.setMargins(0, (int) (GE.metrics.heightPixels * 0.01), 0, 0);

		((RelativeLayout) findViewById(R.id.activity_game)).addView(tempbtn,
				layout3);

		final Button tempbtn2 = new CheckButton(this);

		tempbtn2.setText(
				((GameProfile) Profiles.get(Global_OnlineProfile)).Title);
		tempbtn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (GE.metrics.heightPixels * 0.047f));
		((CheckButton) tempbtn2).isCheckBox = false;
		((CheckButton) tempbtn2).isProfile = true;
		((CheckButton) tempbtn2).isProfileOnline = true;
		tempbtn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Let the user pick one of the profiles for online play
				ArrayList list = new ArrayList();

				for (int i = 0; i < Profiles.size(); i++) {
					list.add(((GameProfile) Profiles.get(i)).Title);
				}

				ArrayAdapter<String> adapter = new ArrayAdapter<String>(GA,
						android.R.layout.select_dialog_item, list);

				AlertDialog.Builder ProfileSelectBuilder = new AlertDialog.Builder(GA);

				ProfileSelectBuilder.setTitle(GA.getString(R.string.id_Choose_a_profile));

				ProfileSelectBuilder.setAdapter(adapter,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int item) {
								// The dialog position is used as the Profiles index. This holds
								// because the title list is built in Profiles order.
								Global_OnlineProfile = item;

								tempbtn2.setText(((GameProfile) Profiles.get(item)).Title);
							}
						});

				ProfileSelectBuilder.show();

			}
		});

		RelativeLayout.LayoutParams layout2 = new RelativeLayout.LayoutParams(
				(int) (GE.metrics.widthPixels * 1.0), (int) (GE.metrics.widthPixels * 0.15));

		layout2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout2.setMargins(0, (int) (GE.metrics.heightPixels * 0.05), 0, 0);

		((RelativeLayout) findViewById(R.id.activity_game)).addView(tempbtn2,
				layout2);

		// No undo notice
		TextView tempLabel = new TextView(this);
		tempLabel.setText(getString(R.string.id_no_undo));
		tempLabel.setGravity(Gravity.CENTER);
		tempLabel.setTextColor(GE.font_color);
		tempLabel.setTypeface(GE.font);
		tempLabel.setSingleLine(false);
		tempLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (GE.metrics.widthPixels * 0.06));

		RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
				(int) (GE.metrics.widthPixels * 0.9), (int) (GE.metrics.widthPixels * 0.6));

		layout.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.setMargins(0, (int) (GE.metrics.heightPixels * 0.14), 0, 0);

		((RelativeLayout) findViewById(R.id.activity_game)).addView(tempLabel,
				layout);

		// Rush mode notice
		TextView tempLabel2 = new TextView(this);
		// The rush-mode time is fixed text in the label.
		tempLabel2.setText(getString(R.string.id_rushmode) + " - 20 sec");
		tempLabel2.setGravity(Gravity.CENTER);
		tempLabel2.setTextColor(GE.font_color);
		tempLabel2.setTypeface(GE.font);
		tempLabel2.setSingleLine(false);
		tempLabel2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (GE.metrics.widthPixels * 0.06));

		RelativeLayout.LayoutParams layout4 = new RelativeLayout.LayoutParams(
				(int) (GE.metrics.widthPixels * 0.9), (int) (GE.metrics.widthPixels * 0.6));

		layout4.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout4.setMargins(0, (int) (GE.metrics.heightPixels * 0.19), 0, 0);

		((RelativeLayout) findViewById(R.id.activity_game)).addView(tempLabel2,
				layout4);

		// Play button
		Button playbtn = new MenuButton(this);
		playbtn.setText(getString(R.string.id_play));
		playbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (isSignedIn() == false)
					beginUserInitiatedSignIn();

			}
		});

		RelativeLayout.LayoutParams layout5 = new RelativeLayout.LayoutParams(
				(int) (GE.metrics.widthPixels * 0.8), (int) (GE.metrics.widthPixels * 0.2));

		layout5.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout5.setMargins(0, (int) (GE.metrics.heightPixels * 0.4), 0, 0);

		((RelativeLayout) findViewById(R.id.activity_game)).addView(playbtn,
				layout5);

		// ONLINE MENU BUTTONS
		{
			MainMenu menu_items = new MainMenu(this);

			// This count must match the five entries added below, since texts and click handlers
			// are paired by position.
			menu_items.ITEMS_COUNT = 5;

			menu_items.item_txt.add("D");
			menu_items.item_clicks.add(new OnClickListener() {
				@Override
				public void onClick(View v) {

					if (isSignedIn() == true)
						GotoStats();
					else
						beginUserInitiatedSignIn();

				}
			});

			menu_items.item_txt.add("");
			menu_items.item_clicks.add(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			menu_items.item_txt.add("E");
			menu_items.item_clicks.add(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			menu_items.item_txt.add("L");
			menu_items.item_clicks.add(new OnClickListener() {
				@Override
				public void onClick(View v) {

					if (isSignedIn() == false)
						beginUserInitiatedSignIn();

				}
			});

			menu_items.item_txt.add("");
			menu_items.item_clicks.add(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			((RelativeLayout) findViewById(R.id.activity_game)).addView(menu_items);
		}

	}

	public final void GotoStats() {

		final GameActivity GA = this;

		ChangeScreen(5);

		MenuButton tempbtn = new MenuButton(this);

		tempbtn.setText(this.getString(R.string.id_Choose_a_profile));

		tempbtn.small = true;

		RelativeLayout.LayoutParams layout3 = new RelativeLayout.LayoutParams(
				(int) (GE.metrics.widthPixels * 0.8), (int) (GE.metrics.widthPixels * 0.09));

		layout3.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout3.setMargins(0, (int) (GE.metrics.heightPixels * 0.01), 0, 0);

		final Button tempbtn2 = new CheckButton(this);

		((RelativeLayout) findViewById(R.id.activity_game)).addView(tempbtn,
				layout3);

		tempbtn2.setText(
				((GameProfile) Profiles.get(Global_Profile)).Title);
		tempbtn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (GE.metrics.heightPixels * 0.047f));
		((CheckButton) tempbtn2).isCheckBox = false;
		((CheckButton) tempbtn2).isProfile = true;
		tempbtn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 1) Show the listing of all available profiles by title
				// 2) Let the user select one of the profiles
				// 3) Set this game profile to the global
				ArrayList list = new ArrayList();

				// Initialize the listing with the corresponding Titles
				for (int i = 0; i < Profiles.size(); i++) {
					list.add(((GameProfile) Profiles.get(i)).Title);
				}

				ArrayAdapter<String> adapter = new ArrayAdapter<String>(GA,
						android.R.layout.select_dialog_item, list);

				AlertDialog.Builder ProfileSelectBuilder = new AlertDialog.Builder(GA);

				// Show the list to the User
				ProfileSelectBuilder.setTitle(GA.getString(R.string.id_Choose_a_profile));

				ProfileSelectBuilder.setAdapter(adapter,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int item) {
								Global_Profile = item;

								// The whole stats screen is rebuilt for the newly chosen profile.
								GA.GotoStats();
							}
						});

				ProfileSelectBuilder.show();

			}
		});

		RelativeLayout.LayoutParams layout2 = new RelativeLayout.LayoutParams(
				(int) (GE.metrics.widthPixels * 1.0), (int) (GE.metrics.widthPixels * 0.15));

		layout2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout2.setMargins(0, (int) (GE.metrics.heightPixels * 0.042), 0, 0);

		((RelativeLayout) findViewById(R.id.activity_game)).addView(tempbtn2,
				layout2);

		// Stats texts
		int liItemsCount = 6;

		// The count of 6 must match the six cases of the switch below.
		for (int i = 0; i < liItemsCount; i++) {
			StrokeTextView tempLabel = new StrokeTextView(this);
			tempLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, GE.metrics.widthPixels * 0.049f);
			tempLabel.setTextColor(GE.font_color);
			tempLabel.setTypeface(GE.font);

			tempLabel.setGravity(Gravity.CENTER);

			tempLabel.setBackgroundColor(Color.TRANSPARENT);

			switch (i) {

			case 0:
				tempLabel.setText(getString(R.string.id_started2) + " - "
						+ getString(R.string.id_started));
				break;
			case 1:
				tempLabel.setText(getString(R.string.id_losses2) + " - "
						+ getString(R.string.id_losses));
				break;
			case 2:
				tempLabel.setText(getString(R.string.id_Draws2) + " - "
						+ getString(R.string.id_Draws));
				break;
			case 3:
				tempLabel.setText(getString(R.string.id_wins2) + " - " + getString(R.string.id_wins));
				break;
			case 4:
				tempLabel.setText(StringHelper.newBuilder("%").append(getString(R.string.id_losses2)).append(" - %")
						.append(getString(R.string.id_wins)).append(" / ")
						.append(getString(R.string.id_losses)).toString());
				break;
			case 5:
				tempLabel.setText(StringHelper.newBuilder("%").append(getString(R.string.id_started2)).append(" - %")
						.append(getString(R.string.id_wins)).append(" / ")
						.append(getString(R.string.id_started)).toString());
				break;
			}

			RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (GE.metrics.widthPixels * 0.15));

			layout.addRule(RelativeLayout.CENTER_HORIZONTAL);
			// Each label sits 3% of the screen height below the previous one, from 14% for the
			// first down to 29% for the sixth.
			layout.setMargins(0, (int) (GE.metrics.heightPixels * (0.14 + 0.03 * i)), 0, 0);

			((RelativeLayout) findViewById(R.id.activity_game)).addView(tempLabel,
					layout);

		}

		TableLayout table_content = new TableLayout(this);
		table_content.setStretchAllColumns(true);

		RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
				(int) (GE.metrics.widthPixels * 0.9), (int) (GE.metrics.heightPixels * 0.65));

		layout.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.setMargins(0, (int) (GE.metrics.heightPixels * (0.38)), 0, 0);

		table_content.setLayoutParams(layout);

		// TABLE HEADER
		TableRow r = new TableRow(this);
		r.setMinimumHeight((int) (GE.metrics.heightPixels * 0.05));

		// The header has 7 columns, the same as the 7 cells built for each data row.
		for (int i = 0; i < 7; i++) {
			TextView tempLabel = new StrokeTextView(this);
			tempLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, GE.metrics.widthPixels * 0.049f);
			tempLabel.setTextColor(GE.font_color);
			tempLabel.setTypeface(GE.font);

			tempLabel.setGravity(Gravity.CENTER);

			tempLabel.setBackgroundColor(Color.TRANSPARENT);

			switch (i) {
			case 0:
				tempLabel.setText(getString(R.string.id_type));
				break;
			case 1:
				tempLabel.setText(getString(R.string.id_started2));
				break;
			case 2:
				tempLabel.setText(getString(R.string.id_losses2));
				break;
			case 3:
				tempLabel.setText(getString(R.string.id_Draws2));
				break;
			case 4:
				tempLabel.setText(getString(R.string.id_wins2));
				break;
			case 5:
				tempLabel.setText(StringHelper.newBuilder("%").append(getString(R.string.id_losses2)).toString());
				break;
			case 6:
				tempLabel.setText(StringHelper.newBuilder("%").append(getString(R.string.id_started2)).toString());
				break;
			}

			r.addView(tempLabel);
		}

		table_content.addView(r);

		// Five rows: four AI levels followed by the shared online row.
		for (int i = 0; i < 5; i++) {

			int values_wins = 0,
					values_losses = 0,
					values_draws = 0,
					values_started = 0;

			// rows 0..3 read levels 1..4, the last row reads level 0
			int level_id = i + 1;

			// A missing row, or a failed query, leaves every count at 0, and the row then shows
			// "-" throughout.
			try {
				String query = "SELECT BESTTIME,BESTMOVES,GAMESCOUNT,WINS,LOSES,DRAWS FROM STATS where PROFILE_ID="
						+ Integer.toString(Global_Profile) + " and LEVEL_ID="
						+ Integer.toString(level_id == 5 ? 0 : level_id);

				Cursor cursor = db.rawQuery(
						query, null);

				if (cursor.moveToFirst()) {
					values_losses = cursor.getInt(cursor.getColumnIndex("LOSES"));
					values_draws = cursor.getInt(cursor.getColumnIndex("DRAWS"));
					values_wins = cursor.getInt(cursor.getColumnIndex("WINS"));
					values_started = cursor.getInt(cursor.getColumnIndex("GAMESCOUNT"));
				} // if

				cursor.close();

			} catch (Exception ex) {
			}

			TableRow rowMain = new TableRow(this);
			rowMain.setMinimumHeight((int) (GE.metrics.heightPixels * 0.05));

			// -1 marks a percentage with no data and prints as "-".
			final int Gconstants_percent = -1;

			for (int i2 = 0; i2 < 7; i2++) {
				TextView tempLabel = new StrokeTextView(this);
				tempLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, GE.metrics.widthPixels * 0.045f);
				tempLabel.setTextColor(GE.font_color);
				tempLabel.setTypeface(GE.font);

				tempLabel.setGravity(Gravity.CENTER);

				tempLabel.setBackgroundColor(Color.TRANSPARENT);

				if (i2 == 0) {
					switch (i) {
					case 0:
						tempLabel.setText(StringHelper.newBuilder("AI ").append(getString(R.string.id_learning)).toString());
						break;

					case 1:
						tempLabel.setText(StringHelper.newBuilder("AI ").append(getString(R.string.id_easy)).toString());
						break;

					case 2:
						tempLabel.setText(StringHelper.newBuilder("AI ").append(getString(R.string.id_normal)).toString());
						break;

					case 3:
						tempLabel.setText(StringHelper.newBuilder("AI ").append(getString(R.string.id_hard)).toString());
						break;

					case 4:
						tempLabel.setText("ONLINE/BT/HS");
						break;
					}
				} else {
					switch (i2) {

					case 1:
						// A zero count prints as "-" rather than "0".
						tempLabel.setText(
								Integer.toString(values_started).equalsIgnoreCase("0") ? "-" : Integer.toString(values_started));
						break;
					case 2:
						tempLabel.setText(
								Integer.toString(values_losses).equalsIgnoreCase("0") ? "-" : Integer.toString(values_losses));
						break;
					case 3:
						tempLabel.setText(
								Integer.toString(values_draws).equalsIgnoreCase("0") ? "-" : Integer.toString(values_draws));
						break;
					case 4:
						tempLabel.setText(
								Integer.toString(values_wins).equalsIgnoreCase("0") ? "-" : Integer.toString(values_wins));
						break;
					case 5:

						// Win share where a draw counts as a half-win on both sides. With 3 wins,
						// 2 draws and 1 loss the share is (6+2)/((6+2)+(2+2)) = 8/12, which
						// truncates to 66. With no wins, losses or draws both sums are 0, so the
						// sentinel is used and "-" is shown.
						int morrycalc = (values_wins * 2 + values_draws) == 0 && (values_losses * 2 + values_draws) == 0
								? Gconstants_percent
								: (int) ((((float) (values_wins * 2 + values_draws)) /
										((float) ((values_wins * 2 + values_draws) + (values_losses * 2 + values_draws)))) * 100f);

						tempLabel.setText((morrycalc != Gconstants_percent ? Integer.toString(morrycalc) + "%" : "-"));

						break;
					case 6:

						// Wins over games started. With 3 wins out of 6 started this gives 50. Any
						// row with no wins shows "-", even when games were started.
						int morrycalc_9 = values_wins == 0
								? Gconstants_percent
								: (int) ((((float) values_wins) /
										((float) values_started)) * 100f);

						tempLabel.setText(
								(morrycalc_9 != Gconstants_percent ? Integer.toString(morrycalc_9) + "%" : "-"));

						break;
					}
				}

				rowMain.addView(tempLabel);
			}

			table_content.addView(rowMain);
		}

		((RelativeLayout) findViewById(R.id.activity_game))
				.addView(table_content);

		// GLOBAL RATING
		{
			StrokeTextView tempLabel = new StrokeTextView(this);
			tempLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, GE.metrics.widthPixels * 0.07f);
			tempLabel.setTextColor(GE.font_color);
			tempLabel.setTypeface(GE.font);

			tempLabel.setGravity(Gravity.CENTER);

			tempLabel.setBackgroundColor(Color.TRANSPARENT);

			tempLabel.setText(
					getString(R.string.id_yourrating) + " - " + Integer.toString(((GameProfile) Profiles.get(Global_Profile)).PlayerRating));

			layout = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (GE.metrics.widthPixels * 0.15));

			layout.addRule(RelativeLayout.CENTER_HORIZONTAL);
			layout.setMargins(0, (int) (GE.metrics.heightPixels * 0.65f), 0, 0);

			((RelativeLayout) findViewById(R.id.activity_game)).addView(tempLabel,
					layout);

		}

		// STATS MENU BUTTONS
		{
			MainMenu menu_items = new MainMenu(this);

			// This count must match the five entries added below, since texts and click handlers
			// are paired by position.
			menu_items.ITEMS_COUNT = 5;

			menu_items.item_txt.add("D");
			menu_items.item_clicks.add(

					new OnClickListener() {
						@Override
						public void onClick(View v) {

							if (isSignedIn() == true)
								GotoStats();
							else
								beginUserInitiatedSignIn();

						}

					}

			);

			menu_items.item_txt.add("?");
			menu_items.item_clicks.add(

					new OnClickListener() {
						@Override
						public void onClick(View v) {
						}

					}

			);

			menu_items.item_txt.add("E");
			menu_items.item_clicks.add(

					new OnClickListener() {
						@Override
						public void onClick(View v) {
						}

					}

			);

			menu_items.item_txt.add("L");
			menu_items.item_clicks.add(new OnClickListener() {
				@Override
				public void onClick(View v) {

					if (isSignedIn() == false) {
						beginUserInitiatedSignIn();
						return;
					}

				}
			});

			menu_items.item_txt.add("T");
			menu_items.item_clicks.add(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			((RelativeLayout) findViewById(R.id.activity_game)).addView(menu_items);

		}

	}

	public int[] ReadDailyChalange(int DailyChalangeProfile, int currDay, int currMonth, int currYear) {
		// The order of the array matches the SELECT columns below. When there is no database or no
		// matching row, all five stay 0.
		int[] return_values = new int[] { 0, 0, 0, 0, 0 // WIN_NORMAL, WIN_HARD, WIN_HARD_NO_UNDO_WIN,
															// WIN_HARD_RUSH_7, WIN_HARD_RUSH_5

		};

		// Without a database, all five results are 0.
		if (db == null)
			return return_values;

		try {

			String query = "SELECT WIN_NORMAL,WIN_HARD,WIN_HARD_NO_UNDO_WIN,WIN_HARD_RUSH_7,WIN_HARD_RUSH_5 FROM DAILY where PROFILE_ID="
					+ Integer.toString(DailyChalangeProfile) + " and DDAY=" + Integer.toString(currDay)
					+ " and DMONTH=" + Integer.toString(currMonth) + " and DYEAR=" + Integer.toString(currYear);

			Cursor cursor = db.rawQuery(
					query, null);

			if (cursor.moveToFirst()) {
				return_values[0] = cursor.getInt(cursor.getColumnIndex("WIN_NORMAL"));
				return_values[1] = cursor.getInt(cursor.getColumnIndex("WIN_HARD"));
				return_values[2] = cursor.getInt(cursor.getColumnIndex("WIN_HARD_NO_UNDO_WIN"));
				return_values[3] = cursor.getInt(cursor.getColumnIndex("WIN_HARD_RUSH_7"));
				return_values[4] = cursor.getInt(cursor.getColumnIndex("WIN_HARD_RUSH_5"));
			} // if

			cursor.close();

		} // try

		catch (Exception ex) {
		} // catch

		return return_values;

	}

	public final int ReadPlayerRank(int Profile) {
		int rankProfile;
		// -1 asks for the current profile. The profile of the running game view takes precedence
		// over Global_Profile whenever that view is on screen.
		if (Profile == -1) {
			rankProfile = Global_Profile;// player stats show
			if (findViewById(R.id.game_id) != null)
				rankProfile = ((GameClass) findViewById(R.id.game_id)).GD.Profile;
		} else {
			rankProfile = Profile;
		}

		// Without a database the stored rating is returned unchanged.
		if (db == null)
			return ((GameProfile) Profiles.get(rankProfile)).PlayerRating;

		int playerRank = ((GameProfile) Profiles.get(rankProfile)).PlayerRating;

		int oldRanking = ((GameProfile) Profiles.get(rankProfile)).PlayerRating;

		String query = "SELECT * FROM STATS where PROFILE_ID=" + Integer.toString(rankProfile);

		Cursor cursor = db.rawQuery(
				query, null);

		if (cursor.moveToFirst()) {

			// Once any STATS row exists, the rank is recomputed from zero. A profile with no rows
			// keeps its stored rating.
			playerRank = 0;

			do {

				// points per win depend on the level of the stats row
				int db_mode = cursor.getInt(1);
				int values_wins_multiplier;

				// Points per win depend on the level. Level 0 is the ONLINE/BT/HS row of the stats
				// table, and it scores the same as level 4. Any other level adds nothing.
				switch (db_mode) {
				case 0:
					values_wins_multiplier = 50;
					break;

				case 1:
					values_wins_multiplier = 2;
					break;

				case 2:
					values_wins_multiplier = 15;
					break;

				case 3:
					values_wins_multiplier = 30;
					break;

				case 4:
					values_wins_multiplier = 50;
					break;

				default:
					values_wins_multiplier = 0;
					break;
				}

				// Columns are read by position, so this depends on the STATS column order: 5 is
				// started, 6 is draws, 7 is wins and 8 is losses. Column 1 is read above as the
				// level.
				int values_started = cursor.getInt(5);
				int values_losses = cursor.getInt(8);
				int values_draws = cursor.getInt(6);
				int values_wins = cursor.getInt(7);

				int won_and_drawn = values_wins * 2 + values_draws;
				int lost_double = values_losses * 2;

				float from_won_games_ratio_not_less_than_zero = 0f;

				// Same half-win share as the stats table. With 3 wins, 2 draws and 1 loss it is
				// 8/(2+2+8), about 0.667. It falls to 0 when all three counts are zero.
				float from_draws_ratio_not_less_than_zero = won_and_drawn + lost_double + values_draws != 0
						? (float) won_and_drawn / (lost_double + values_draws + won_and_drawn)
						: 0f;

				if (values_started != 0)
					from_won_games_ratio_not_less_than_zero = (float) values_wins / values_started;

				int gained_points_from_won_games = values_wins * values_wins_multiplier;

				// Each stats row adds two parts. The first is the mulDivOffset term scaled by the
				// draw share. The second is the win points scaled by the win rate. For example, 3
				// wins of 6 started at level 3 give 90 points, and 90 × 0.5 adds 45.
				playerRank = playerRank
						+ (int) (StringHelper.mulDivOffset(values_draws, values_wins_multiplier, 2,
								gained_points_from_won_games) * from_draws_ratio_not_less_than_zero)
						+ (int) (gained_points_from_won_games * from_won_games_ratio_not_less_than_zero);

			} while (cursor.moveToNext());

		} // if

		cursor.close();

		// The computed rank is written back only for the current profile. An explicit profile is
		// only read.
		if (Profile == -1)
			((GameProfile) Profiles.get(rankProfile)).PlayerRating = playerRank;

		// This runs on every call that reaches the database, including calls for an explicit
		// profile. When db is null the method returns before this point, so nothing is submitted.
		SubmitScore(playerRank, ((GameProfile) Profiles.get(rankProfile)).LeaderBoard);

		return playerRank;
	}

}
