/*
 * Runs the whole checkers app inside one Android activity whose screens are built in code.
 * ChangeScreen inflates a fresh root layout and tags it with a numeric screen id; each Goto
 * method, StartGame and the dialog builders then place buttons sized as fractions of GE.metrics on
 * it, with a five-slot MainMenu bar at the bottom. At start, CrateDBandMusic_Task opens the
 * statistics database, builds eight rule profiles and restores saved settings before the main menu
 * appears; profile 0 carries the rules in use, which setProfile copies in from a preset. For
 * Bluetooth and LAN play the host sends its rules as a 15-field comma message that parseIncomeData
 * applies on the other device, and outgoing messages go through SendData. Results update STATS
 * rows that ReadPlayerRank turns into a rating submitted to Play Games leaderboards, and
 * interstitial ads load behind throttles, with a screen that waits behind an ad remembered in
 * admob_screen.
 */
package com.bp.checkers;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.graphics.Typeface;
import android.graphics.Rect;
import android.database.DatabaseUtils;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import com.bp.checkers.BT.BluetoothController;
import com.bp.checkers.BT.service.BluetoothService;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsStatusCodes;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Timer;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import com.bp.checkers.BT.receiver.BlueToothReceiver;
import java.util.UUID;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.GridView;
import com.google.android.gms.nearby.Nearby;
import java.util.Calendar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.text.StringHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.Window;
import android.widget.ListView;
import com.google.android.gms.nearby.connection.Payload;
import java.io.IOException;
import java.lang.reflect.Method;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.Arrays;
import android.accounts.Account;
import android.content.Context;
import android.content.res.Configuration;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInClient$zzd;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zzh;
import com.google.android.gms.auth.api.signin.internal.zzi;
import com.google.android.gms.auth.api.signin.internal.zzq;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResults$zac;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.PendingResultUtil$zaa;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zap;
import com.google.android.gms.internal.nearby.zzbd;
import com.google.android.gms.internal.nearby.zzbl;
import com.google.android.gms.internal.nearby.zzbn;
import com.google.android.gms.internal.nearby.zzbz;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.HashSet;
import java.util.Locale;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Surface;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.games.zzbg;
import com.google.android.gms.internal.games.zzcm;
import com.google.android.gms.internal.games.zzco;
import java.util.TimerTask;

public class GameActivity extends Activity {

    /**
     * Background music player that startMusic creates from R.raw.a and sets to loop. It stays null
     * when music is off or creation failed, and stopMusic and onPause stop and release it.
     */
    public MediaPlayer mplayer_music = null;

    /**
     * Created in onResume when null and cleared in onStop, so play_sound does nothing while the
     * activity is stopped.
     */
    public SoundManager SoundM = null;


    /**
     * Adapter of the visible LAN device list. onEndpointFound appends to it only while it is not
     * null, but the three lists below are filled either way.
     */
    public ArrayAdapter<String> LanDevices;
    /**
     * These lists are indexed together. onEndpointFound appends to all three, the position as -1.
     */
    public final LinkedList<String> list_devicename = new LinkedList<String>();
    public final LinkedList<String> list_deviceadres = new LinkedList<String>();
    public final LinkedList<Integer> list_deviceposition = new LinkedList<Integer>();
    /**
     * LAN role: -1 for none, 0 for host, 1 for client. StopBT resets it to -1, GetMultiplayerState
     * maps it to its result, and StartGame sends the rule message only on the host side (0) or on
     * a Bluetooth server.
     */
    public int mLANHost = -1;
    /**
     * Nearby endpoint of the current LAN peer, or the empty string for none. SendData drops LAN
     * messages while it is empty; connectToLAN sets it, and GotoMainMenu, GotoCreateJoin and
     * onEndpointLost clear it.
     */
    public String remoteLANEndpointId = "";
    /**
     * Set to 1 by connectToLAN, which returns at once while it is 1, so only one LAN connection
     * request is outstanding at a time.
     */
    public int LANconnecting = -1;
    /**
     * True from the end of onResume until onPause starts.
     */
    public boolean isActivityActive = false;
    public GyroHelper GH = null;
    /**
     * Built as a field initialiser. onCreate fills GE.metrics from the default display, and nearly
     * every size and margin in this class is a fraction of its widthPixels or heightPixels, so the
     * metrics must be filled before any screen is built.
     */
    public final GraphicsEngine GE = new GraphicsEngine(this);
    //Rush progress view
    public RushView RV;
    /**
     * Polls GH every 60 ms. It exists only while a gyroscope listener is registered, which is why
     * onPause cancels it only when GH.mStarted is set.
     */
    public Timer myTimer = null;
    /**
     * Shadow offsets. ChangeScreen resets both to 0 on every screen change, and onPostExecute sets
     * mShadowMaxShift to 10.
     */
    public float mShadowShiftX = 0.0f;
    public float mShadowShiftY = 0.0f;
    public float mShadowMaxShift = 0.0f;
    /**
     * Only read here: parseIncomeData ends the game as a draw through it when the opponent
     * accepts, and skips that step while it is null.
     */
    public GameClass CurrentGameClass = null;
    /* global settings */
    public boolean Global_UNDO = true;
    /**
     * Index into Difficulty_names; the default 3 is the last and hardest entry.
     */
    public int Global_Difficulty = 3;
    /**
     * Colour that StartDailyChallenge passes to StartGame; saved and restored with the other
     * settings.
     */
    public int Global_PlayerColor = 2;
    /**
     * Stays -1 until CrateDBandMusic_Task reads it with a default of 1, so any code that indexes
     * Profiles with it must run after that task.
     */
    public int Global_Profile = -1;
    public int Global_OnlineProfile = 0;
    /**
     * Index into RushMode and RushMode_txt, 0 meaning off.
     */
    public int Global_RushMode = 0;
    public int Global_BoardGraphics = 0;
    public int Global_BackgroundGraphics = 0;
    public boolean Global_Music = true;
    public boolean Global_Sound = true;
    public boolean Global_Vibrate = true;
    // Language in use
    public int Global_Language = 0;
    public boolean Global_ShowMoves = true;
    public boolean Global_AutoMove = false;
    public String CountryID = "";
    /* All the names of the settings */
    public final String[] BackGround_names = {"Dark", "Old"};
    public final String[] BoardGraphics_names = {"Black", "Classic", "Metal"};
    /**
     * Kept parallel to Language_code: the same index must name the same language in both arrays,
     * because the setup button shows one array and change_locale uses the other.
     */
    public final String[] Language_names = {"English", "Български", "Русский", "Deutsch", "Italiano", "Español", "Français"};
    public final String[] Language_code = {"en", "bg", "ru", "de", "it", "es", "fr"};
    /**
     * The array reference is final but its elements are not. ResetGameResources overwrites them
     * with localized strings on every locale change, as it does for capture_rule_txt entries 1 to
     * 3.
     */
    public final String[] Difficulty_names = {"Learning", "Easy", "Normal", "Hard"};
    /**
     * Profiles store an index into this array, not a size. For example, index 1 gives 8 squares
     * per side and shows as "8X8"; parseIncomeData rejects indexes outside the array.
     */
    public final int[] BoardSize = {6, 8, 10, 12, 14};
    public final String[] BoardSize_txt = {"6X6", "8X8", "10X10", "12x12", "14x14"};
    /**
     * Indexed by the capture rule. Entry 0 stays empty because rule 0 comes with forced capture
     * off, and the capture rule button is hidden in that case.
     */
    public final String[] capture_rule_txt = {"", "any men", "max men", "max men and kings"};
    /**
     * Seconds per move by rush index, index 0 meaning off. StartGame gives RushMode[index] to the
     * RushView, so daily kind 3 (index 4) counts down 7 seconds and MultiplayerType 4 play (index
     * 5) counts down 30.
     */
    public final int[] RushMode = {0, 4, 5, 6, 7, 30};
    public final String[] RushMode_txt = {"off", "4 sec", "5 sec", "6 sec", "7 sec", "30 sec"};
    // ---------------------------------------------------------------------------
    //Profiles
    public final ArrayList<GameProfile> Profiles = new ArrayList<GameProfile>();
    /**
     * One slot shared by the in-game menu, setup and winning dialogs. Each of their builders
     * dismisses a showing one first, parseIncomeData closes it on a restart, and onKeyDown
     * consumes every key while it shows.
     */
    public Dialog dialog = null;
    /**
     * showClickAdTip does nothing while this is 0.
     */
    public static long show_click_ad = 0;
    public static int checker_counter = 0;
    /**
     * Set when an interstitial is handed to show; onPostResume clears it again.
     */
    public boolean onPauseAfterInterstitial = false;
    public GameActivity$109 ma;
    /**
     * The checkers.db database, opened in CrateDBandMusic_Task. ReadDailyChalange and
     * ReadPlayerRank check it for null, while UpdateStatsStart and UpdateStatsEnd run their
     * statements inside catch-all blocks.
     */
    public SQLiteDatabase db;
    public static FirebaseRemoteConfig mFirebaseRemoteConfig;
    public FirebaseAnalytics mFirebaseAnalytics;
    public AdView adView;
    public InterstitialAd mInterstitialAd;
    /**
     * When true, LoadInterstitial, ShowInterstitial and ShowAd all do nothing.
     */
    public Boolean NOADDS_ONCE = false;
    /**
     * Count of shown interstitials, starting at 1, restored from the "all" preferences at startup
     * and saved in onStop. showClickAdTip with reason 2 shows its tip when the count is a multiple
     * of 8.
     */
    public long interstitial_shows = 1;
    /**
     * -1, or the screen id (1, 2, 4 or 6) whose building was skipped because an interstitial was
     * shown instead.
     */
    public int admob_screen = -1;
    /**
     * Static, so it spans activity instances within the process. It is -1 before the first shown
     * ad, which makes the first cooldown check pass.
     */
    public static long interstitial_last_shown_time = -1;
    /**
     * Start time of the pending load, or -1 once a load finishes or fails; LoadInterstitial waits
     * 20 seconds after a start before trying again.
     */
    public static long interstitial_last_load_time = -1;
    public static long loadinterstitial_interval = 120000;
    public static long cpu_speed = -1;

    /**
     * True from the start of a load until its load callback runs.
     */
    public Boolean is_loading_interstitial = false;
    /**
     * The handler present before onCreate installs its own; the new one forwards every uncaught
     * exception to it.
     */
    public Thread.UncaughtExceptionHandler defaultUEH;
    /**
     * Id of the shown screen, written last by ChangeScreen: 1 and 2 rule setup, 3 main menu, 4
     * daily challenge, 5 stats, 6 multiplayer, 8 online, 69 a game, 71 and 72 Bluetooth and LAN
     * create or join. onKeyDown and change_locale choose their action by it.
     */
    public int CurrentScreen = 0;
    /**
     * Log of sent messages and game starts, each entry ending in "|"; GotoCreateJoin and
     * GotoOnline clear it.
     */
    public String dump_bug = "";
    /**
     * Set true by checkCoarseLocationPermission when the location permission is not needed or
     * already granted.
     */
    public boolean M_Coarse_Allow = false;
    /**
     * Set by CreateBT and cleared by StopBT. SendData treats a null controller during a game as a
     * lost Bluetooth link.
     */
    public BluetoothController mBTController = null;
    public Dialog waitdialog = null;
    /**
     * When set, onSignInSucceeded clears it and checks sign-in once more.
     */
    public boolean startMatch = false;
    /**
     * Profile index whose leaderboard onSignInSucceeded opens after sign-in, or -1 for none.
     */
    public int showLeaderBoard = -1;
    /**
     * This and the player id below are loaded from the "opt_dat" preferences in onStart.
     */
    public String PlayerName = "";
    public String PlayerIdGoogleGames = "";
    public final EndpointDiscoveryCallback mEndpointDiscoveryCallback = new GameActivity$86(this);
    public final ConnectionLifecycleCallback mConnectionLifecycleCallback = new GameActivity$91(this);

    // Asks the player whether they like the game.
    public static void showLikeMeDialog(final GameActivity activity) {
        final Dialog likeDialog = new Dialog(activity);
        // Both buttons only close the dialog; the answer is neither stored nor acted on.
        activity.show_YES_NO(likeDialog, "", activity.getString(R.string.id_Like_me), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeDialog.dismiss();
            }
        });
    }

    // Shows the "click on the ad" tip at most once every 120 hours, after a few runs and days of use.
    public static void showClickAdTip(GameActivity activity, int reason) {
        // The whole tip logic is skipped while show_click_ad is 0.
        if (show_click_ad != 0L) {
            boolean showTip = false;
            SharedPreferences sharedPreferences = activity.getSharedPreferences("all", MODE_PRIVATE);
            // Whole days since the first run, truncated. A missing "firtst_runtime" entry counts
            // as now and gives 0. For example, 71 hours after the first run this yields 2, which
            // is not yet more than 2.
            long days = (System.currentTimeMillis()
                    - sharedPreferences.getLong("firtst_runtime", System.currentTimeMillis())) / 1000L / 60L / 60L / 24L;
            // Once "showtip2" holds a time, the tip is due again only after more than 120 whole
            // hours from it.
            if (sharedPreferences.getLong("showtip2", 0L) > 0L) {
                showTip = (System.currentTimeMillis() - sharedPreferences.getLong("showtip2", 0L)) / 1000L / 60L / 60L > 120L;
            } else if (sharedPreferences.getInt("runtimecount", 0) > 3 && days > 2L) {
                showTip = true;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("showtip2", System.currentTimeMillis());
                editor.apply();
            }
            // && binds tighter than ||. Reason 1 therefore needs the timing checks above, while
            // reason 2 shows the tip whenever interstitial_shows is a multiple of 8, whatever the
            // timing.
            if (showTip && reason == 1 || reason == 2 && activity.interstitial_shows % 8L == 0L) {
                // Every shown tip restarts the 120-hour wait.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("showtip2", System.currentTimeMillis());
                editor.apply();
                Toast.makeText(activity, activity.getString(R.string.id_clickadd), Toast.LENGTH_LONG).show();
            }
        }
    }

    // Handles a comma separated message of 15 fields received from the other player.
    public static void parseIncomeData(final GameActivity activity, String data, final int connectionType) {
        // Empty messages, messages of 200 or more characters and any split that does not give
        // exactly 15 fields are ignored, so every message type, moves included, must arrive with
        // 15 fields. Field 0 selects the handler; tags other than 4, 2, 8, 9 and 5 do nothing.
        if (data.length() > 0 && data.length() < 200) {
            String[] fields = data.split(",");
            if (fields.length == 15) {
                // Rule message. Fields 1 to 13 must all parse as integers, or the whole message is
                // dropped before anything changes.
                if (fields[0].equalsIgnoreCase("4") && isIntegerFields(fields, 1, 13)) {
                    int boardSizeIndex = Integer.parseInt(fields[2]);
                    // Checked first because the index goes straight into BoardSize below.
                    if (boardSizeIndex < 0 || boardSizeIndex >= activity.BoardSize.length) {
                        return;
                    }
                    if (activity.waitdialog != null) {
                        activity.waitdialog.dismiss();
                    }
                    // Starts a GameType 2 game with connectionType as the multiplayer type,
                    // difficulty 1, no rush, no undo and no daily challenge; field 7 becomes the
                    // local colour, field 8 who starts and field 10 the checkers position.
                    int profileIndex = Integer.parseInt(fields[1]);
                    int playerColor = Integer.parseInt(fields[7]);
                    Log.d("Checkers", "StartGame-ParseIncomeData");
                    activity.StartGame(2, connectionType, profileIndex, playerColor, activity.BoardSize[boardSizeIndex], 1, 0,
                            false, -1, new int[]{0, 0, 0}, new int[]{0, 0, 0, 0, 0}, -1, Integer.parseInt(fields[8]),
                            Integer.parseInt(fields[10]));
                    // StartGame copied the rules of the local profileIndex; the received values
                    // then overwrite them on the new game. For example,
                    // "4,1,1,1,1,0,0,2,2,0,2,1,0,0,0" gives an 8x8 board, forced capture with rule
                    // 1, no flying kings, no backward captures, colour and starter 2, first square
                    // not white, position 2, men able to capture kings and no automatic crowning.
                    GameClass gc = (GameClass) activity.findViewById(R.id.game_id);
                    gc.GD.KingLongMoves = Integer.parseInt(fields[5]) == 1;
                    gc.GD.MustTake_Rules = Integer.parseInt(fields[4]);
                    gc.GD.MustTake = Integer.parseInt(fields[3]) == 1;
                    gc.GD.TakeBackWards = Integer.parseInt(fields[6]) == 1;
                    gc.GD.WhoStarts = Integer.parseInt(fields[8]);
                    gc.GD.FirstSquareisWhite = Integer.parseInt(fields[9]) == 1;
                    gc.GD.CheckersPosition = Integer.parseInt(fields[10]);
                    gc.GD.MenCanCaptureKings = Integer.parseInt(fields[11]) == 1;
                    // field 12 is parsed but not used
                    Integer.parseInt(fields[12]);
                    gc.GD.AutoBecomeKing = Integer.parseInt(fields[13]) == 1;
                }
                // Type 2 is one opponent move: the origin column and row and the move id. It is dropped
                // when no game view exists.
                if (fields[0].equalsIgnoreCase("2") && isIntegerFields(fields, 1, 3)) {
                    int originX = Integer.parseInt(fields[1]);
                    int originY = Integer.parseInt(fields[2]);
                    int moveId = Integer.parseInt(fields[3]);
                    GameClass gc = (GameClass) activity.findViewById(R.id.game_id);
                    if (gc != null) {
                        gc.DoOtherPLayerMoves(1, originX, originY, moveId);
                    }
                }
                // Restart request. It acts only while a game view exists, and a showing shared
                // dialog, such as a result dialog, closes before the board resets.
                if (fields[0].equalsIgnoreCase("8") && activity.findViewById(R.id.game_id) != null) {
                    GameClass gc = (GameClass) activity.findViewById(R.id.game_id);
                    if (activity.dialog != null && activity.dialog.isShowing()) {
                        activity.dialog.dismiss();
                        activity.dialog = null;
                    }
                    gc.NewGame();
                }
                // Type 9 closes the wait dialog (only for connection type 4) and the general
                // dialog, returns to the main menu and tells that the opponent left.
                if (fields[0].equalsIgnoreCase("9")) {
                    GameClass gc = (GameClass) activity.findViewById(R.id.game_id);
                    if (gc != null && gc.GD != null && connectionType == 4) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (activity.waitdialog != null && activity.waitdialog.isShowing()) {
                                    activity.waitdialog.dismiss();
                                }
                            }
                        });
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (activity.dialog != null && activity.dialog.isShowing()) {
                                activity.dialog.dismiss();
                            }
                        }
                    });
                    // On the game screen the rush clock is paused, unless a winner is already set.
                    if (activity.CurrentScreen == 69) {
                        GameClass currentGame = (GameClass) activity.findViewById(R.id.game_id);
                        if (!(currentGame != null && currentGame.GD.Winner > 0)) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    activity.RushPause();
                                }
                            });
                        }
                    }
                    // false means the Bluetooth or LAN link is torn down as well.
                    activity.GotoMainMenu(false);
                    activity.runOnUiThread(new GameActivity$155(activity, true));
                }
                if (fields[0].equalsIgnoreCase("5")) {
                    // Field 1 carries the draw step: "0" is an offer, "1" an acceptance and
                    // anything else a refusal.
                    if (fields[1].equalsIgnoreCase("0")) {
                        // The rush timer stays paused while the offer is open. "Yes" tells the
                        // proposer and ends the game as a draw (3); "No" tells the proposer and
                        // resumes the timer.
                        activity.RushPause();
                        final GameClass gc = (GameClass) activity.findViewById(R.id.game_id);
                        final Dialog drawDialog = new GameActivity$4(activity, activity);
                        activity.show_YES_NO(drawDialog, "", activity.getString(R.string.id_propose_draw), new GameActivity$5(activity, drawDialog, gc.GD.MultiplayerType, gc),
                                new GameActivity$6(activity, gc.GD.MultiplayerType, drawDialog));
                    } else if (fields[1].equalsIgnoreCase("1")) {
                        // 3 is the draw result, the same value ShowWinning treats as a draw in
                        // Winner.
                        GameClass gc = activity.CurrentGameClass;
                        if (gc != null) {
                            gc.CheckWinnerOrDraw(3);
                        }
                    } else {
                        activity.show_message("", activity.getString(R.string.id_refuse_draw), 1.0F);
                        activity.RushResume();
                    }
                }
            }
        }
    }

    /**
     * True when fields[from] to fields[to], both ends included, all parse as int; for example
     * (fields, 1, 3) checks three fields. It does not check the array length, which both callers
     * guarantee by requiring 15 fields first.
     */
    private static boolean isIntegerFields(String[] fields, int from, int to) {
        try {
            for (int i = from; i <= to; i++) {
                Integer.parseInt(fields[i]);
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void setAdViewVisible(final GameActivity activity, final boolean visible) {
        // Posted to the UI thread, so it may be called from a network callback. It does nothing
        // while adView is null.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.adView != null) {
                    activity.adView.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    // Connects to the given Bluetooth device unless a connection is already being made.
    public static void connectToDevice(GameActivity activity, BluetoothDevice device) {
        // An empty ConnecttoMAC means no attempt is running. It receives the address below, so a
        // second tap while connecting does nothing.
        if (activity.mBTController.ConnecttoMAC.equalsIgnoreCase("")) {
            BluetoothController mBTController = activity.mBTController;
            String address = device.getAddress();
            // Unavailable or disabled Bluetooth throws instead of returning, so callers must check
            // first or catch.
            if (!mBTController.isAvailable() || !mBTController.isEnabled()) {
                throw new RuntimeException("Bluetooth is not avaliable!");
            }
            if (mBTController.mBluetoothAdapter.isDiscovering()) {
                mBTController.mBluetoothAdapter.cancelDiscovery();
            }
            BluetoothService mBluetoothService = mBTController.mBluetoothService;
            if (mBluetoothService != null) {
                mBTController.ConnecttoMAC = address;
                BluetoothDevice remoteDevice = mBTController.mBluetoothAdapter.getRemoteDevice(address);
                // Under the service lock, a pending attempt (state 2) and any existing connection
                // lose their sockets and threads before the new ConnectThread starts and the state
                // is set to 2. Errors while closing the old sockets are ignored.
                synchronized (mBluetoothService) {
                    if (mBluetoothService.mState == 2) {
                        if (mBluetoothService.mConnectThread != null) {
                            try {
                                mBluetoothService.mConnectThread.mmSocket.close();
                            } catch (Exception e) {}
                            mBluetoothService.mConnectThread = null;
                        }
                    }
                    if (mBluetoothService.mConnectedThread != null) {
                        try {
                            mBluetoothService.mConnectedThread.mmSocket.close();
                        } catch (Exception e) {}
                        mBluetoothService.mConnectedThread = null;
                    }
                    (mBluetoothService.mConnectThread = mBluetoothService.new ConnectThread(remoteDevice)).start();
                    mBluetoothService.setState(2);
                }
            }
        }
    }

    public static void startMusic(GameActivity activity) {
        if (activity.Global_Music) {
            activity.mplayer_music = null;
            // Creation errors leave the field null, so the game goes on without music.
            try {
                activity.mplayer_music = MediaPlayer.create(activity, R.raw.a);
            } catch (Exception e) {}
            if (activity.mplayer_music != null) {
                activity.mplayer_music.setAudioStreamType(AudioManager.STREAM_MUSIC);
                activity.mplayer_music.setLooping(true);
                activity.mplayer_music.start();
            }
        }
    }

    public static void stopMusic(GameActivity activity) {
        // Stops the track if it is playing, then releases it; any error is ignored.
        try {
            if (activity.mplayer_music != null) {
                if (activity.mplayer_music.isPlaying()) {
                    activity.mplayer_music.stop();
                }
                activity.mplayer_music.release();
            }
        } catch (Exception e) {}
    }

    // Redraws the board, the active checker and the info panel.
    public static void invalidateGameViews(GameActivity activity) {
        // The floating active checker is a separate view and is repainted only while visible.
        if (activity.findViewById(R.id.game_id) != null) {
            activity.findViewById(R.id.game_id).invalidate();
            GameClass gc = (GameClass) activity.findViewById(R.id.game_id);
            if (gc.activeChecker != null && gc.activeChecker.getVisibility() == View.VISIBLE) {
                gc.activeChecker.invalidate();
            }
        }
        if (activity.findViewById(R.id.activity_game) != null) {
            activity.findViewById(R.id.activity_game).invalidate();
        }
        if (activity.findViewById(R.id.gameinfo_id) != null) {
            activity.findViewById(R.id.gameinfo_id).invalidate();
        }
    }

    // Coarse location is needed for Bluetooth and WiFi discovery from Android 6 on.
    public static void checkCoarseLocationPermission(GameActivity activity) {
        // Before Android 6, location permission is granted at install time, so no request is
        // needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.M_Coarse_Allow = true;
        } else if (ActivityCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION")
                != PackageManager.PERMISSION_GRANTED) {
            // The explanation appears when Android asks for one, then the request goes out with
            // code 1. On this path M_Coarse_Allow is left unchanged.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION")) {
                activity.show_message("Permission", "The permission is needed for Bluetooth ot WiFi multiplayer", 1.0F);
            }
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 1);
        } else {
            activity.M_Coarse_Allow = true;
        }
    }

    public static void shareOnFacebook(GameActivity activity) {
        // Opens the Facebook share dialog with the app's store page as the shared link.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.bp.checkers"))
                .build();
        new ShareDialog(activity).show(content);
    }

    public static void showFeedbackDialog(GameActivity activity) {
        // Applied first so the option texts come out in the chosen language.
        activity.change_locale_if(false);
        ArrayList<String> list = new ArrayList<>();
        list.add("1. " + activity.getString(R.string.id_i_like_it));
        list.add("2. " + activity.getString(R.string.id_i_dont_like_graphics));
        list.add("3. " + activity.getString(R.string.id_i_dont_like_ai1));
        list.add("4. " + activity.getString(R.string.id_i_dont_like_ai2));
        list.add("5. " + activity.getString(R.string.id_i_dont_like_rules));
        final Dialog feedbackDialog = new GameActivity$42(activity, activity);
        activity.ShowListDialog(feedbackDialog, activity.getString(R.string.id_feedback), null, 1.0, list, new GameActivity$43(activity, feedbackDialog), null);
    }

    /** Ends the game on time for the side to move; the rush timers run it. */
    public final Runnable TimeOutTask = new GameActivity$148(this);
    /** Set while a LAN or Bluetooth wait list is open. */
    public boolean waitingdlg_open;
    /** Remote config: the online turn time in seconds and the maintenance message. */
    public int MultiPlayerTimer = 30;
    public boolean Message_For_ALL;
    public String MAINTENANCE = "";

    /** Asks to leave the game (with confirm), as the in-game menu's Goto menu does. */
    public void ExitGame() {
        new GameActivity$35(this, (GameClass) findViewById(R.id.game_id)).onClick(null);
    }

    /** Signs in when needed, else opens the Play Games leaderboards. */
    public void GotoGameServices() {
        if (isSignedIn())
            Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this)).getAllLeaderboardsIntent().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new GameActivity$17(this));
        else
            beginUserInitiatedSignIn();
    }


	

	


	
	/**
	 * Leaves the current screen and shows screen NewScreen. When leaving 69 it saves the move
	 * history and stops a running AI thread. When leaving 1 it saves settings. It then resets the
	 * gyro and shadow shift and rebuilds the layout, tagging its root with the new screen id.
	 */
	public final void ChangeScreen(final int NewScreen)
	{
		if (CurrentScreen==69)
		{
			// History text: the profile index, then one entry per move from newest to oldest, each
			// "|#n name\nXaYb >> XcYd" with 1-based squares from the move's first origin and last
			// destination, plus the localized capture label and count when it took pieces. For
			// example, one capture from (2,5) to (4,3) in profile 1 gives 1|#1 You\nX3Y6 >> X5Y4
			// followed by the capture count 1, with the name and label localized.
			String lastGame = Integer.toString(Global_Profile);
			if (findViewById(R.id.game_id)!=null)
			{
				GameClass gc =(GameClass)findViewById(R.id.game_id);
				if (gc!=null)
				{
					for (int x = gc.GD.UndoList.size()-1;x>-1;x--)
					{
						lastGame = lastGame + "|#" + Integer.toString(x+1) + " " + GetPlayerName(gc.GD.UndoList.get(x).Player,gc.GD.GameType) + "\n" +  "X" +Integer.toString(gc.GD.UndoList.get(x).FROM_X_.get(0) + 1) + "Y" + Integer.toString(gc.GD.UndoList.get(x).FROM_Y_.get(0) + 1) + " >> X" + Integer.toString(gc.GD.UndoList.get(x).TO_X_.get(gc.GD.UndoList.get(x).TO_X_.size()-1) + 1) +"Y" + Integer.toString(gc.GD.UndoList.get(x).TO_Y_.get(gc.GD.UndoList.get(x).TO_Y_.size()-1) + 1);
						int totaltaken = 0;
						for (int y = 0;y<gc.GD.UndoList.get(x).take_x.size();y++)
						{
							// take_x entries below 0 are not captures, so only entries of 0 or
							// more count.
							if (gc.GD.UndoList.get(x).take_x.get(y)>-1)
							{
								totaltaken=totaltaken + 1;
							}
						}
						if (totaltaken>0)
						{
							lastGame=lastGame + " " + getString(R.string.id_Captures) + " : " + Integer.toString(totaltaken);
						}
					}
					// Stored under "lastgame" in the "settings" preferences, replacing the
					// previous game's history.
					SharedPreferences.Editor editor = getSharedPreferences("settings", MODE_PRIVATE).edit();
					editor.putString("lastgame", lastGame);
					editor.apply();
				}
			}
		}
		
		if (GH.mStarted)
		{
			GH.reset();//try to restore initial position before changing the screen
		}

		// In AI games a running AI thread is interrupted and dropped before the board view is
		// replaced, so it does not keep working for a board that leaves the screen.
		if (CurrentScreen==69)
		{
			GameClass gc =(GameClass)findViewById(R.id.game_id);
			if (gc!=null && gc.isAI())
			{
				if (gc.AI!=null && gc.AI.isAlive())
				{
					gc.AI.interrupt();
					gc.AI=null;
				}
			}
		}
		
		// Leaving screen 1 saves the settings, which include the rules edited into profile 0.
		if (CurrentScreen == 1)
		{
			SaveSettings();
		}
		mShadowShiftX = 0;
		mShadowShiftY = 0;

		// The banner is detached from the old layout first; ShowAd then attaches it to the new
		// root.
		HideAd();
		// Runs before inflating, so the new layout picks up the chosen language.
		change_locale_if(false);
		setContentView(R.layout.activity_game);
		try
		{
			// The root's tag holds the new screen id. Errors here are ignored, so CurrentScreen
			// still changes.
			findViewById(R.id.activity_game).setTag(NewScreen);
			findViewById(R.id.activity_game).invalidate();
			ShowAd();
		}
		catch (Exception e){}
		// Written last, so the checks above still see the screen being left.
		CurrentScreen=NewScreen;
	}
	
	/**
	 * Returns true only when a usable adapter is present and enabled. A false result still leaves
	 * the controller, listener and receiver set up.
	 */
	public final boolean CreateBT() 
	{
		// StopBT unregisters the previous receiver and clears mBTController, so repeated calls
		// never leave two receivers registered.
		StopBT();//close any previous BTController for sure..
		
		// Created once, double-checked under the class lock. The single controller is reused and,
		// on every call, pointed at this activity with a new device list adapter and a new
		// BluetoothService.
		if (BluetoothController.sBluetoothController == null)
		{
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
		controller.mBluetoothListener = new GameActivity$3(this);
        
		//register the broadcast receiver for the current game Activity
		if (controller.mContext != null)
		{
			// These broadcasts reach the listener through BlueToothReceiver; StopBT unregisters
			// the receiver.
			IntentFilter filter = new IntentFilter();
			filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
			filter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
			filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
			filter.addAction("android.bluetooth.device.action.FOUND");
			filter.addAction("android.bluetooth.adapter.action.SCAN_MODE_CHANGED");
			controller.mReceiver = new BlueToothReceiver(controller.mBluetoothListener);
			controller.mContext.registerReceiver(controller.mReceiver, filter);
		}
        
		BluetoothService mBluetoothService = controller.mBluetoothService;
		if (mBluetoothService!=null)
		{
			// Set under the service lock, the same lock that connectToDevice and SendData take.
			synchronized (mBluetoothService)
			{
				mBluetoothService.mBluetoothListener = controller.mBluetoothListener;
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
			
			// Only GameType 2 sessions over types 2 or 3 count. A LAN host or Bluetooth server
			// gives 0, a LAN client or Bluetooth client gives 1, and anything else gives -1.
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
	
	public int FindCorrectProfile()
	{
		// Stays 0 when no preset from 1 to 7 matches profile 0.
		int CurrentProfile=0;
		for (int x = 1;x<Profiles.size();x++)
		{
			// A preset matches when every rule equals profile 0's. With forced capture off, the
			// capture rule is left out of the comparison, as it has no effect then. For example,
			// profile 0 holding the American preset's values (size index 1, capture rule 1,
			// starter 2, position 2, men capturing kings) returns 1.
			if ((Profiles.get(0).Global_MustTake==true && Profiles.get(0).AutoBecomeKing==Profiles.get(x).AutoBecomeKing && Profiles.get(0).Global_KingLongMoves==Profiles.get(x).Global_KingLongMoves && Profiles.get(0).Global_MustTake==Profiles.get(x).Global_MustTake && Profiles.get(0).Global_MustTake_Rules==Profiles.get(x).Global_MustTake_Rules && Profiles.get(0).Global_TakeBackWards==Profiles.get(x).Global_TakeBackWards && Profiles.get(0).BoardSize==Profiles.get(x).BoardSize && Profiles.get(0).WhoStartsFirst==Profiles.get(x).WhoStartsFirst && Profiles.get(0).FirstSquareisWhite==Profiles.get(x).FirstSquareisWhite && Profiles.get(0).CheckersPosition==Profiles.get(x).CheckersPosition && Profiles.get(0).Global_MustTake_KingCaptureFirst==Profiles.get(x).Global_MustTake_KingCaptureFirst && Profiles.get(0).MenCanCaptureKings==Profiles.get(x).MenCanCaptureKings) ||
					(Profiles.get(0).Global_MustTake==false && Profiles.get(0).AutoBecomeKing==Profiles.get(x).AutoBecomeKing && Profiles.get(0).Global_KingLongMoves==Profiles.get(x).Global_KingLongMoves && Profiles.get(0).Global_MustTake==Profiles.get(x).Global_MustTake && Profiles.get(0).Global_TakeBackWards==Profiles.get(x).Global_TakeBackWards && Profiles.get(0).BoardSize==Profiles.get(x).BoardSize && Profiles.get(0).WhoStartsFirst==Profiles.get(x).WhoStartsFirst && Profiles.get(0).FirstSquareisWhite==Profiles.get(x).FirstSquareisWhite && Profiles.get(0).CheckersPosition==Profiles.get(x).CheckersPosition && Profiles.get(0).Global_MustTake_KingCaptureFirst==Profiles.get(x).Global_MustTake_KingCaptureFirst && Profiles.get(0).MenCanCaptureKings==Profiles.get(x).MenCanCaptureKings))
			{
				CurrentProfile=x;
				break;
			}
		}
		// Copies the matched preset into profile 0 (0 itself changes nothing) and returns its
		// index.
		setProfile(CurrentProfile);
		return CurrentProfile;
	}

	public final String GetPlayerName(int Player, int GameType)
	{
		// Player 1 is always the local player. The other side is the computer in GameType 1 and an
		// opponent otherwise.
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

	public String GetTXTFromtime(int seconds)//seconds to mm:ss
	{
		// For example, 125 gives "02:05". Minutes are not wrapped into hours, so 3600 gives
		// "60:00".
		int minutes = seconds/60;
		int rest = seconds%60;
		return String.format("%02d:%02d", minutes, rest);
	}
	
	
	

	//////////
	
	public final void GotoBeforeGame(final int GameType,final int MultiplayerType)
	{
		admob_screen=-1;
		// When an interstitial is shown, only the target screen is recorded in admob_screen (2, or
		// 1 for anything else) and nothing is built. Multiplayer types 2 and up never show one.
		if (MultiplayerType<2 && ShowInterstitial())
		{
			if (GameType==2) admob_screen=2;
			else admob_screen=1;
			return;
		}
		else
		{
			if (GameType==2) ChangeScreen(2);
			else ChangeScreen(1);
		}
		MenuButton Type_of_game;
		// mydatatag is the profile button. It is created first so the rule buttons' listeners can
		// hold it, and it is added to the layout further down. The root's tag, which ChangeScreen
		// set to the screen id, is next overwritten with MultiplayerType.
		final CheckButton mydatatag = new CheckButton(this);
		
		((RelativeLayout)findViewById(R.id.activity_game)).setTag(MultiplayerType);
		
		final CheckButton mycheckbutton = new CheckButton(this);
		mycheckbutton.setText(getString(R.string.id_Board_Size));
		mycheckbutton.setId(R.id.boardsize_id);
		mycheckbutton.isCheckBox=false;
		mycheckbutton.isList=true;
		// These editors show and change profile Global_Profile; intValue here is an index into
		// BoardSize_txt.
		mycheckbutton.intValue=Profiles.get(Global_Profile).BoardSize;
		mycheckbutton.array=BoardSize_txt;
		mycheckbutton.setOnClickListener(new GameActivity$65(this, this, mycheckbutton, mydatatag));
		int tmp = (int) (GE.metrics.widthPixels*0.9);
		RelativeLayout.LayoutParams trackerLP = new RelativeLayout.LayoutParams
				(tmp, (int) (GE.metrics.widthPixels*0.12));
		trackerLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Rule rows sit 7% of screen height apart, from 16% down to 44%, with More settings at
		// 51%.
		trackerLP.setMargins(0, (int)(GE.metrics.heightPixels*0.16), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(mycheckbutton,trackerLP);
		//##############
		final CheckButton myt = new CheckButton(this);
		myt.setText(getString(R.string.id_Must_Capture));
		myt.Value=Profiles.get(Global_Profile).Global_MustTake;
		myt.setOnClickListener(new GameActivity$66(this, myt, mydatatag));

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
		mycheckbutton3.setOnClickListener(new GameActivity$67(this, this, mycheckbutton3, mydatatag));
		
		// INVISIBLE keeps the row's space, so the rows below do not move when forced capture is
		// toggled. SetProfile applies the same rule.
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
		mycheckbutton2.setOnClickListener(new GameActivity$68(this, mycheckbutton2, mydatatag));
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
		   
		mycheckbutton1.setOnClickListener(new GameActivity$69(this, mycheckbutton1, mydatatag));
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
		// The profile listener receives the four rule buttons so it can refresh them after another
		// profile is chosen.
		mydatatag.setOnClickListener(new GameActivity$70(this, this, mydatatag, mycheckbutton1, mycheckbutton2, myt, mycheckbutton3));
		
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
		MoreSettings.setOnClickListener(new GameActivity$71(this));
		RelativeLayout.LayoutParams MoreSettingsLP = new RelativeLayout.LayoutParams
		(
				(int) (GE.metrics.widthPixels*0.90),
				(int)(GE.metrics.widthPixels*0.15)
		);

		MoreSettingsLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
		MoreSettingsLP.setMargins(0, (int) (GE.metrics.heightPixels*0.51), 0, 0);

		((RelativeLayout)findViewById(R.id.activity_game)).addView(MoreSettings,MoreSettingsLP);
		///
		if (GameType==1)
		{
			// The difficulty and rush rows exist only in games against the computer (GameType 1).
			final CheckButton Difficulty = new CheckButton(this); 
			Difficulty.setText(getString(R.string.id_Difficulty));
			Difficulty.isCheckBox=false;
			Difficulty.isList=true;
			Difficulty.intValue=Global_Difficulty;
			Difficulty.array=Difficulty_names;
			Difficulty.setOnClickListener(new GameActivity$72(this, this, Difficulty));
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
			RushMode.setOnClickListener(new GameActivity$73(this, this, RushMode));
			tmp = (int)(GE.metrics.widthPixels*0.90);
			RelativeLayout.LayoutParams RushMode_LP = new RelativeLayout.LayoutParams
				(tmp, (int)(GE.metrics.widthPixels*0.12));
			RushMode_LP.addRule(RelativeLayout.CENTER_HORIZONTAL);
			RushMode_LP.setMargins(0, (int)(GE.metrics.heightPixels*0.7), 0, 0);
			((RelativeLayout)findViewById(R.id.activity_game)).addView(RushMode,RushMode_LP);
		}
		
		///
		///
		
		MainMenu mainMenu = new MainMenu(this);
		// Five slots in this order: D, a blank, E, L and P; P starts the game with this screen's
		// GameType and MultiplayerType.
		mainMenu.ITEMS_COUNT=5;
		View.OnClickListener mynewlist1 = new View.OnClickListener()
		{
			public void onClick(View view)
			{
			}
		};
		mainMenu.item_txt.add("D");
		mainMenu.item_clicks.add(new GameActivity$74(this));
		
		View.OnClickListener mynewlist1a = new View.OnClickListener()
		{
			public void onClick(View view){}
		};
		mainMenu.item_txt.add("");
		mainMenu.item_clicks.add(new GameActivity$75(this));

		View.OnClickListener mynewlist2 = new View.OnClickListener()
		{
			public void onClick(View view)
			{
			}
		};
		mainMenu.item_txt.add("E");
		mainMenu.item_clicks.add(new GameActivity$76(this));
		//
		View.OnClickListener mylist2b = new View.OnClickListener()
		{
			public void onClick(View view)
			{
			}
		};
		mainMenu.item_txt.add("L");
		mainMenu.item_clicks.add(new GameActivity$77(this));
		//
		
		View.OnClickListener mynewlist3 = new View.OnClickListener()
		{
			public void onClick(View view)
			{
				// Never attached; the "P" entry below uses GameActivity$78.
				ChangeScreen(69);
			}
		};
		
		mainMenu.item_txt.add("P");
		// The listener receives both types, so the game it starts matches the setup that was
		// built.
		mainMenu.item_clicks.add(new GameActivity$78(this, GameType, MultiplayerType));
		
		((RelativeLayout)(findViewById(R.id.activity_game))).addView(mainMenu);
	}








	public final void GotoCreateJoin(int online){
		// 1 (Bluetooth) selects screen 71 and 2 (LAN) screen 72.
		if(online==1){
			ChangeScreen(71);
		}else{
			ChangeScreen(72);
		}
		// A new session starts with no LAN peer and an empty message log.
		remoteLANEndpointId="";
		dump_bug="";

		MenuButton PBut=new MenuButton(this);PBut.setText(getString(R.string.id_creategame));
		PBut.setOnClickListener(new GameActivity$79(this, online));
		RelativeLayout.LayoutParams params_PBut = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_PBut.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_PBut.setMargins(0, (int) (GE.metrics.heightPixels * 0.20), 0, 0);
		((RelativeLayout) findViewById(R.id.activity_game)).addView(PBut, params_PBut);


		MenuButton PBut2=new MenuButton(this);PBut2.setText(getString(R.string.id_joingame));
		PBut2.setOnClickListener(new GameActivity$80(this, online));
		RelativeLayout.LayoutParams params_PBut2 = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_PBut2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_PBut2.setMargins(0, (int) (GE.metrics.heightPixels * 0.34), 0, 0);
		((RelativeLayout) findViewById(R.id.activity_game)).addView(PBut2, params_PBut2);

		// The bar keeps five slots; entries with empty labels still carry listeners.
		MainMenu PBut4 = new MainMenu(this);
		PBut4.ITEMS_COUNT=5;
		PBut4.item_txt.add("D");PBut4.item_clicks.add(new GameActivity$81(this));
		PBut4.item_txt.add("");PBut4.item_clicks.add(new GameActivity$82(this));
		PBut4.item_txt.add("E");PBut4.item_clicks.add(new GameActivity$83(this));
		PBut4.item_txt.add("");PBut4.item_clicks.add(new GameActivity$84(this));
		PBut4.item_txt.add("");PBut4.item_clicks.add(new GameActivity$85(this));
		((RelativeLayout)findViewById(R.id.activity_game)).addView(PBut4);
	}


	/**
	 * Builds screen 4: a profile picker, a month label, the month calendar and a bar whose arrows
	 * step through months.
	 */
	public final void GotoDailyChallenge(){
		// As in GotoBeforeGame, a shown interstitial records screen 4 and returns; the screen is
		// built later.
		admob_screen=-1;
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
		Select_a_profile.setText(Profiles.get(Global_Profile).Title);
		Select_a_profile.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (GE.metrics.heightPixels * 0.047f));
		Select_a_profile.isCheckBox=false;
		Select_a_profile.isProfile=true;

		Select_a_profile.setOnClickListener(new GameActivity$131(this, this, Select_a_profile));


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
		// The adapter opens on the current month and year and carries the selected profile as
		// GameIndex. The same object is kept in cAdapter, which the grid and StartDailyChallenge
		// use.
		cAdapter=ma=new GameActivity$109(this,date[1],date[2],metrics,(int)(GE.metrics.heightPixels * 0.07f));
		cAdapter.GameIndex=Global_Profile;

		final Paint PAINT=new Paint();
		// The grid hands its touches and drawing to cAdapter. onDraw does not call the superclass,
		// so the adapter paints the whole grid, and mWidth is refreshed before every paint.
		final GridView calendarView = new GridView(this){
			@Override public boolean onTouchEvent(final MotionEvent ev) {
				int num=cAdapter.onTouchEvent(ev);
				// Redraws only on a press where the adapter returns something other than -1. A
				// release on a day offers that day's challenges.
				if((num!=-1)&&(ev.getAction() == MotionEvent.ACTION_DOWN)){
					invalidate();
				}
				if((num!=-1)&&(ev.getAction() == MotionEvent.ACTION_UP)){
					StartDailyChallenge(num);
				}
				// Every touch is consumed here.
				return true;
			}
			@Override protected void onDraw(final Canvas canvas) {
				cAdapter.mWidth=getWidth();
				cAdapter.OnDraw(canvas, PAINT);
			}
		};
		calendarView.setNumColumns(7);
		// Transparent, so the layout background shows behind the grid.
		calendarView.setBackgroundColor(Color.TRANSPARENT);
		calendarView.setAdapter(cAdapter);
		calendarView.setOnItemClickListener(new AdapterView.OnItemClickListener() {public void onItemClick(AdapterView parent, View v, int position, long id) {
			calendarView.invalidate();
		}});

		// six rows of day cells plus the title row
		int WidthPix = (int) (0.84*GE.metrics.widthPixels);
		// The height is six rows of 7% of screen height plus the title row. On a 1920-pixel screen
		// each row is 134 pixels, so 804 plus mTitleHeight.
		int HeightPix= (int) (GE.metrics.heightPixels * 0.07f) * 6 + cAdapter.mTitleHeight;
		RelativeLayout.LayoutParams params_calendarView = new RelativeLayout.LayoutParams(WidthPix,HeightPix);
		params_calendarView.setMargins((int)(GE.metrics.widthPixels*0.08),(int)(GE.metrics.heightPixels*0.20),0,0);
		main.addView(calendarView,params_calendarView);

		MenuButton ChooseDate=new MenuButton(this);
		if(cAdapter==null){
			ChooseDate.setText(getString(R.string.id_pick_a_day));
		}else{
			// mMonth counts from 0, so it is shown plus one and padded to two digits: month 2
			// gives "03", month 9 gives "10".
			ChooseDate.setText(getString(R.string.id_pick_a_day)+"  "+Integer.toString(cAdapter.mYear)+"-"+"00".substring(Integer.toString(cAdapter.mMonth+1).length())+Integer.toString(cAdapter.mMonth+1));
		}
		ChooseDate.small=true;
		ChooseDate.setOnClickListener(new GameActivity$132(this));

		RelativeLayout.LayoutParams params_ChooseDate = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.09));
		params_ChooseDate.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_ChooseDate.setMargins(0, (int)(GE.metrics.heightPixels * 0.15), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(ChooseDate, params_ChooseDate);


		MainMenu PBut4 = new MainMenu(this);
		PBut4.ITEMS_COUNT=5;
		PBut4.item_txt.add("D");PBut4.item_clicks.add(new GameActivity$133(this));
		PBut4.item_txt.add("<");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {
			// The label is rebuilt after each step, in the same format.
			cAdapter.UpOneMonth();
			ChooseDate.setText(getString(R.string.id_pick_a_day)+"  "+Integer.toString(cAdapter.mYear)+"-"+"00".substring(Integer.toString(cAdapter.mMonth+1).length())+Integer.toString(cAdapter.mMonth+1));
		}});
		PBut4.item_txt.add("E");PBut4.item_clicks.add(new GameActivity$135(this));
		PBut4.item_txt.add(">");PBut4.item_clicks.add(new View.OnClickListener() {public void onClick(View v) {
			cAdapter.DownOneMonth();
			ChooseDate.setText(getString(R.string.id_pick_a_day)+"  "+Integer.toString(cAdapter.mYear)+"-"+"00".substring(Integer.toString(cAdapter.mMonth+1).length())+Integer.toString(cAdapter.mMonth+1));
		}});
		PBut4.item_txt.add("");PBut4.item_clicks.add(new GameActivity$137(this));
		((RelativeLayout)findViewById(R.id.activity_game)).addView(PBut4);
	}

	/**
	 * Offers the five challenges of a day, the DAILY columns (normal, hard, hard without undo, hard
	 * with a 7 s and with a 5 s rush), and starts the chosen one against the computer.
	 */
	public final void StartDailyChallenge(final int day) {
		// The tapped day, with the adapter's 0-based month and its year, becomes the game's
		// DailyDate.
		final int[] date = {day, cAdapter.mMonth, cAdapter.mYear};
		final Dialog listdialog = new Dialog(this);
		ArrayList<String> kinds = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.daily_challenges)));
		ShowListDialog(listdialog, getString(R.string.id_Daily_Challenge) + " " + day, null, 1.2d, kinds, new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int kind, long id) {
				listdialog.dismiss();
				GameProfile prof = Profiles.get(Global_Profile);
				// The chosen row picks the settings: difficulty 2 for kind 0 and 3 otherwise; rush
				// index 4 (7 s) for kind 3 and 2 (5 s) for kind 4; undo off only for kind 2. For
				// example, kind 3 starts a hard game with a 7-second clock, undo on and DailyType
				// 3.
				StartGame(1, 1, Global_Profile, Global_PlayerColor, BoardSize[prof.BoardSize], kind == 0 ? 2 : 3, kind == 3 ? 4 : kind == 4 ? 2 : 0, kind != 2,
						kind, date, new int[]{0, 0, 0, 0, 0}, -1, prof.WhoStartsFirst, prof.CheckersPosition);
			}
		}, null);
	}

	/**
	 * Set by GotoDailyChallenge; StartDailyChallenge reads its month and year.
	 */
	public CalendarAdapter cAdapter;


	/**
	 * Builds screen 3: an optional resume button, single player, daily challenge, multiplayer,
	 * stats and a bottom bar.
	 */
	public void GotoMainMenu(boolean KeepBT) {

		// ChangeScreen runs first, so leaving a game saves its history before the link is dropped.
		ChangeScreen(3);

		// With KeepBT false, any LAN peer is disconnected and StopBT ends Nearby and Bluetooth
		// activity.
		if(!KeepBT) {
			if (remoteLANEndpointId.equalsIgnoreCase("") == false)   {
				Nearby.getConnectionsClient(this).disconnectFromEndpoint(remoteLANEndpointId);
			}
			remoteLANEndpointId = "";
			StopBT();
		}


		//Resume
		if(!getSharedPreferences("checkers", MODE_PRIVATE).getString("SaveGameData_" + Integer.toString(0),"").isEmpty()) {
			// Shown only when the "checkers" preferences hold a non-empty "SaveGameData_0".
			MenuButton BB=new MenuButton(this);BB.setText(getString(R.string.id_resume));
			BB.setOnClickListener(new GameActivity$138(this));
			RelativeLayout.LayoutParams params_MB = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
			params_MB.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params_MB.setMargins(0, (int) (GE.metrics.heightPixels * 0.04), 0, 0);
			((RelativeLayout)findViewById(R.id.activity_game)).addView(BB, params_MB);
		}


		//Single Player
		MenuButton BB=new MenuButton(this);BB.setText(getString(R.string.id_Single_Player));
		BB.setOnClickListener(new GameActivity$139(this));
		RelativeLayout.LayoutParams params_MB = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_MB.addRule(RelativeLayout.CENTER_HORIZONTAL);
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
		BS.setOnClickListener(new GameActivity$142(this));
		RelativeLayout.LayoutParams params_SB = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_SB.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_SB.setMargins(0, (int)(GE.metrics.heightPixels * 0.6), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BS, params_SB);


		MainMenu PBut4 = new MainMenu(this);
		PBut4.ITEMS_COUNT=5;
		PBut4.item_txt.add("X");PBut4.item_clicks.add(new GameActivity$143(this));
		PBut4.item_txt.add("F");PBut4.item_clicks.add(new GameActivity$144(this));
		PBut4.item_txt.add("E");PBut4.item_clicks.add(new GameActivity$145(this));
		PBut4.item_txt.add("G");PBut4.item_clicks.add(new GameActivity$146(this));
		PBut4.item_txt.add("S");PBut4.item_clicks.add(new GameActivity$147(this));
		((RelativeLayout)findViewById(R.id.activity_game)).addView(PBut4);
	}


	/**
	 * Builds screen 6 with Hot Seat, Online, Bluetooth and LAN choices, or defers it behind an
	 * interstitial.
	 */
	public final void GotoMultiPlayer() {
		admob_screen=-1;
		if(ShowInterstitial()){
			admob_screen=6;
			return;
		}
		// Built only when no interstitial was shown; otherwise admob_screen holds 6.
		ChangeScreen(6);

		//Hot Seat
		MenuButton BB=new MenuButton(this);BB.setText("Hot Seat");
		BB.setOnClickListener(new GameActivity$94(this));
		RelativeLayout.LayoutParams params_MB = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_MB.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_MB.setMargins(0, (int) (GE.metrics.heightPixels * 0.07), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BB, params_MB);


		//Online
		MenuButton BB2=new MenuButton(this);BB2.setText("Online");
		BB2.setOnClickListener(new GameActivity$95(this));
		RelativeLayout.LayoutParams params_MB2 = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_MB2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_MB2.setMargins(0, (int) (GE.metrics.heightPixels * 0.20), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BB2, params_MB2);

		//Bluetooth
		MenuButton BB2b=new MenuButton(this);BB2b.setText("Bluetooth");
		BB2b.setOnClickListener(new GameActivity$96(this));
		RelativeLayout.LayoutParams params_MB2b = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_MB2b.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_MB2b.setMargins(0, (int) (GE.metrics.heightPixels * 0.33), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BB2b, params_MB2b);


		//LAN
		MenuButton BB2b2=new MenuButton(this);BB2b2.setText("LAN");
		BB2b2.setOnClickListener(new GameActivity$97(this));
		RelativeLayout.LayoutParams params_MB2b2 = new RelativeLayout.LayoutParams((int) (GE.metrics.widthPixels * 0.80), (int) (GE.metrics.widthPixels * 0.18));
		params_MB2b2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params_MB2b2.setMargins(0, (int) (GE.metrics.heightPixels * 0.46), 0, 0);
		((RelativeLayout)findViewById(R.id.activity_game)).addView(BB2b2, params_MB2b2);


		MainMenu PBut4 = new MainMenu(this);
		PBut4.ITEMS_COUNT=5;
		PBut4.item_txt.add("D");PBut4.item_clicks.add(new GameActivity$98(this));
		PBut4.item_txt.add("F");PBut4.item_clicks.add(new GameActivity$99(this));
		PBut4.item_txt.add("E");PBut4.item_clicks.add(new GameActivity$145(this));
		PBut4.item_txt.add("G");PBut4.item_clicks.add(new GameActivity$146(this));
		PBut4.item_txt.add("S");PBut4.item_clicks.add(new GameActivity$147(this));
		((RelativeLayout)findViewById(R.id.activity_game)).addView(PBut4);
	}










	/**
	 * Loads at most one interstitial into mInterstitialAd. Touch releases, onStart and
	 * onPostResume call it, and it returns early unless every throttle allows a load.
	 */
	public final void LoadInterstitial() {
		// A load starts only when ads are allowed, no ad is waiting to show and no load is
		// running.
		if (NOADDS_ONCE)
			return;

		if (mInterstitialAd != null)
			return;

		if (is_loading_interstitial)
			return;

		// No new load starts until loadinterstitial_interval (2 minutes unless remote config sets
		// it) after the last shown ad. While the shown time is still -1, the difference is huge
		// and the check passes.
		if (System.currentTimeMillis() - interstitial_last_shown_time <= loadinterstitial_interval)
			return;// wait for ad cooldown

		// A second throttle allows at most one load start per 20 seconds while
		// interstitial_last_load_time holds a start time.
		if (System.currentTimeMillis() - interstitial_last_load_time <= 20 * 1000)
			return;

		try {
			// Both flags are set before the asynchronous call, so touches during the load do not
			// start another.
			is_loading_interstitial = true;
			interstitial_last_load_time = System.currentTimeMillis();
			InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
					new InterstitialAdLoadCallback() {

						@Override
						public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
							// The mInterstitialAd reference will be null until
							// an ad is loaded.
							mInterstitialAd = interstitialAd;
							is_loading_interstitial = false;
							interstitial_last_load_time = -1;

							// findViewById returns null on screens without this label, and the
							// resulting exception is caught, so only screens showing it are
							// affected.
							try {
								((TextView) findViewById(R.id.menu_addfree)).setVisibility(View.GONE);
							} catch (Throwable e) {
							}

							mInterstitialAd.setFullScreenContentCallback(
									new FullScreenContentCallback() {
										@Override
										public void onAdDismissedFullScreenContent() {
											// Lift the load throttle and clear the reference so the same ad is
											// not shown a second time.
											interstitial_last_load_time = -1;
											// The dismissal restarts the load cooldown, which
											// ShowInterstitial already started before show(), so
											// a failed show keeps that earlier start.
											interstitial_last_shown_time = System.currentTimeMillis();// success
											mInterstitialAd = null;
											// Then the screen that waited behind the ad opens.
											new GameActivity$12$1(new GameActivity$12(GameActivity.this)).onAdDismissedFullScreenContent();
										}

										@Override
										public void onAdFailedToShowFullScreenContent(AdError adError) {
											// Lift the load throttle and clear the reference so the same ad is
											// not shown a second time.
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
							// A failed load clears both flags, so the next touch may try again
							// once the show cooldown allows.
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


	public final void InvalidateAllMenuButtons(final boolean AutoCheck) {
		// Posted to the UI thread, so it can be called from any thread.
		this.runOnUiThread(new GameActivity$19(this, AutoCheck));

	}

	public final void HideAd() {
		if (findViewById(R.id.activity_game) == null)
			return;

		// Only a visible banner is removed here; ShowAd re-parents it in either case.
		if (adView != null)
			if (adView.getVisibility() == AdView.VISIBLE) {
				((RelativeLayout) findViewById(R.id.activity_game)).removeView(adView);
			}
	}


	public final void GotoOnline() {

		// Starts sign-in when needed, but builds the screen anyway.
		if (isSignedIn() == false)
			beginUserInitiatedSignIn();

		dump_bug = "";

		ChangeScreen(8);

		MenuButton tempbtn = new MenuButton(this);

		tempbtn.setText(this.getString(R.string.id_Choose_a_profile));

		tempbtn.small = true;

		tempbtn.setOnClickListener(new GameActivity$117(this));

		RelativeLayout.LayoutParams layout3 = new RelativeLayout.LayoutParams(
				(int) (GE.metrics.widthPixels * 0.8), (int) (GE.metrics.widthPixels * 0.09));

		layout3.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout3.setMargins(0, (int) (GE.metrics.heightPixels * 0.01), 0, 0);

		((RelativeLayout) findViewById(R.id.activity_game)).addView(tempbtn,
				layout3);

		final Button tempbtn2 = new CheckButton(this);

		// This screen works on Global_OnlineProfile, not Global_Profile.
		tempbtn2.setText(
				Profiles.get(Global_OnlineProfile).Title);
		tempbtn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (GE.metrics.heightPixels * 0.047f));
		((CheckButton) tempbtn2).isCheckBox = false;
		((CheckButton) tempbtn2).isProfile = true;
		((CheckButton) tempbtn2).isProfileOnline = true;
		tempbtn2.setOnClickListener(new GameActivity$118(this, this, (CheckButton) tempbtn2));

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
		playbtn.setOnClickListener(new GameActivity$119(this));

		RelativeLayout.LayoutParams layout5 = new RelativeLayout.LayoutParams(
				(int) (GE.metrics.widthPixels * 0.8), (int) (GE.metrics.widthPixels * 0.2));

		layout5.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout5.setMargins(0, (int) (GE.metrics.heightPixels * 0.4), 0, 0);

		((RelativeLayout) findViewById(R.id.activity_game)).addView(playbtn,
				layout5);

		// ONLINE MENU BUTTONS
		{
			MainMenu menu_items = new MainMenu(this);

			menu_items.ITEMS_COUNT = 5;

			menu_items.item_txt.add("D");
			menu_items.item_clicks.add(new GameActivity$120(this));
			menu_items.item_txt.add("?");
			menu_items.item_clicks.add(new GameActivity$121(this));
			menu_items.item_txt.add("E");
			menu_items.item_clicks.add(new GameActivity$122(this));
			menu_items.item_txt.add("L");
			menu_items.item_clicks.add(new GameActivity$123(this));
			menu_items.item_txt.add("T");
			menu_items.item_clicks.add(new GameActivity$124(this));

			((RelativeLayout) findViewById(R.id.activity_game)).addView(menu_items);
		}

	}

	/**
	 * Builds screen 5: a profile picker, six legend lines, a table of five STATS rows for
	 * Global_Profile and the profile's rating.
	 */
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
				Profiles.get(Global_Profile).Title);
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
					list.add(Profiles.get(i).Title);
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
								// Choosing a profile sets Global_Profile and rebuilds the whole
								// screen for it.
								Global_Profile = item;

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

		// Six legend lines, 3% of screen height apart from 14%, explain the short column headers.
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
				tempLabel.setText(StringHelper.newBuilderFrom("%").append(getString(R.string.id_losses2)).append(" - %")
						.append(getString(R.string.id_wins)).append(" / ")
						.append(getString(R.string.id_losses)).toString());
				break;
			case 5:
				tempLabel.setText(StringHelper.newBuilderFrom("%").append(getString(R.string.id_started2)).append(" - %")
						.append(getString(R.string.id_wins)).append(" / ")
						.append(getString(R.string.id_started)).toString());
				break;
			}

			RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (GE.metrics.widthPixels * 0.15));

			layout.addRule(RelativeLayout.CENTER_HORIZONTAL);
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
		TableRow rowHeader = new TableRow(this);
		rowHeader.setMinimumHeight((int) (GE.metrics.heightPixels * 0.05));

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
				tempLabel.setText(StringHelper.newBuilderFrom("%").append(getString(R.string.id_losses2)).toString());
				break;
			case 6:
				tempLabel.setText(StringHelper.newBuilderFrom("%").append(getString(R.string.id_started2)).toString());
				break;
			}

			rowHeader.addView(tempLabel);
		}

		table_content.addView(rowHeader);

		for (int i = 0; i < 5; i++) {

			int values_wins = 0,
					values_losses = 0,
					values_draws = 0,
					values_started = 0;

			// rows 0..3 read levels 1..4, the last row reads level 0
			int level_id = i + 1;

			try {
				// One row per level. A missing row or a failed query leaves zeros, which show as
				// "-".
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
						tempLabel.setText(StringHelper.newBuilderFrom("AI ").append(getString(R.string.id_learning)).toString());
						break;

					case 1:
						tempLabel.setText(StringHelper.newBuilderFrom("AI ").append(getString(R.string.id_easy)).toString());
						break;

					case 2:
						tempLabel.setText(StringHelper.newBuilderFrom("AI ").append(getString(R.string.id_normal)).toString());
						break;

					case 3:
						tempLabel.setText(StringHelper.newBuilderFrom("AI ").append(getString(R.string.id_hard)).toString());
						break;

					case 4:
						tempLabel.setText("ONLINE/BT/HS");
						break;
					}
				} else {
					switch (i2) {

					case 1:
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

						// Share of points, with a win worth 2 and a draw worth 1 to each side,
						// truncated: 3 wins, 1 loss and 2 draws give 8 of 12 points, shown as 66%.
						// With no results at all it shows "-".
						int morrycalc = (values_wins * 2 + values_draws) == 0 && (values_losses * 2 + values_draws) == 0
								? Gconstants_percent
								: (int) ((((float) (values_wins * 2 + values_draws)) /
										((float) ((values_wins * 2 + values_draws) + (values_losses * 2 + values_draws)))) * 100f);

						tempLabel.setText((morrycalc != Gconstants_percent ? Integer.toString(morrycalc) + "%" : "-"));

						break;
					case 6:

						// Wins as a share of started games, truncated: 3 of 8 gives 37%. Zero wins
						// show "-".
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

			// Shows the profile's stored rating; ReadPlayerRank refreshes it after each game start
			// and end.
			tempLabel.setText(
					getString(R.string.id_yourrating) + " - " + Integer.toString(Profiles.get(Global_Profile).PlayerRating));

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

			menu_items.ITEMS_COUNT = 5;

			menu_items.item_txt.add("D");
			menu_items.item_clicks.add(new GameActivity$126(this));
			menu_items.item_txt.add("?");
			menu_items.item_clicks.add(new GameActivity$127(this));
			menu_items.item_txt.add("E");
			menu_items.item_clicks.add(new GameActivity$128(this));
			menu_items.item_txt.add("L");
			menu_items.item_clicks.add(new GameActivity$129(this));
			menu_items.item_txt.add("T");
			menu_items.item_clicks.add(new GameActivity$130(this));

			((RelativeLayout) findViewById(R.id.activity_game)).addView(menu_items);

		}

	}

	/**
	 * Reads the five result flags of one profile and day from DAILY.
	 */
	public int[] ReadDailyChalange(int DailyChalangeProfile, int currDay, int currMonth, int currYear) {
		int[] return_values = new int[] { 0, 0, 0, 0, 0 // WIN_NORMAL, WIN_HARD, WIN_HARD_NO_UNDO_WIN,
															// WIN_HARD_RUSH_7, WIN_HARD_RUSH_5

		};

		// Five zeros are returned when the database is not open, no row matches or the query
		// fails.
		if (db == null)
			return return_values;

		try {

			String query = "SELECT WIN_NORMAL,WIN_HARD,WIN_HARD_NO_UNDO_WIN,WIN_HARD_RUSH_7,WIN_HARD_RUSH_5 FROM DAILY where PROFILE_ID="
					+ Integer.toString(DailyChalangeProfile) + " and DDAY=" + Integer.toString(currDay)
					+ " and DMONTH=" + Integer.toString(currMonth) + " and DYEAR=" + Integer.toString(currYear);

			Cursor cursor = db.rawQuery(
					query, null);

			// The values keep the column order of the DAILY table: normal, hard, hard without
			// undo, rush 7 and rush 5.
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

	/**
	 * Rebuilds a rating from the STATS rows of one profile and submits it to that profile's
	 * leaderboard.
	 */
	public final int ReadPlayerRank(int Profile) {
		int rankProfile;
		// -1 means the profile of the running game, or Global_Profile when no game view exists;
		// only then is the result stored back into that profile.
		if (Profile == -1) {
			rankProfile = Global_Profile;// player stats show
			if (findViewById(R.id.game_id) != null)
				rankProfile = ((GameClass) findViewById(R.id.game_id)).GD.Profile;
		} else {
			rankProfile = Profile;
		}

		// Without the database the stored rating is returned unchanged and nothing is submitted.
		if (db == null)
			return Profiles.get(rankProfile).PlayerRating;

		int playerRank = Profiles.get(rankProfile).PlayerRating;

		String query = "SELECT * FROM STATS where PROFILE_ID=" + Integer.toString(rankProfile);

		Cursor cursor = db.rawQuery(
				query, null);

		if (cursor.moveToFirst()) {

			// When rows exist, the rating is rebuilt from zero out of every level row.
			playerRank = 0;

			do {

				// points per win depend on the level of the stats row
				int db_mode = cursor.getInt(1);
				int values_wins_multiplier;

				// Levels 1 to 4 are the stats screen's AI rows from learning to hard, and level 0
				// is its online row. A win is worth 2, 15, 30 and 50 points at levels 1 to 4, and
				// 50 at level 0.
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

				// Columns are read by position in the STATS schema: 5 GAMESCOUNT, 6 DRAWS, 7 WINS,
				// 8 LOSES, and 1 above is LEVEL_ID. Changing the column order changes the rating.
				int values_started = cursor.getInt(5);
				int values_losses = cursor.getInt(8);
				int values_draws = cursor.getInt(6);
				int values_wins = cursor.getInt(7);

				int won_and_drawn = values_wins * 2 + values_draws;
				int lost_double = values_losses * 2;

				float from_won_games_ratio_not_less_than_zero = 0f;

				// The points ratio of the stats screen: (2W+D) over (2W+D) plus (2L+D), or 0 with
				// no results.
				float from_draws_ratio_not_less_than_zero = won_and_drawn + lost_double + values_draws != 0
						? (float) won_and_drawn / (lost_double + values_draws + won_and_drawn)
						: 0f;

				if (values_started != 0)
					from_won_games_ratio_not_less_than_zero = (float) values_wins / values_started;

				// The last term is win points weighted by the win rate. For example, 6 wins of 10
				// started at level 4 give 300 × 0.6 = 180. The draw term comes from
				// StringHelper.mulDivOffset scaled by the points ratio.
				int gained_points_from_won_games = values_wins * values_wins_multiplier;

				playerRank = playerRank
						+ (int) (StringHelper.mulDivOffset(values_draws, values_wins_multiplier, 2,
								gained_points_from_won_games) * from_draws_ratio_not_less_than_zero)
						+ (int) (gained_points_from_won_games * from_won_games_ratio_not_less_than_zero);

			} while (cursor.moveToNext());

		} // if

		cursor.close();

		if (Profile == -1)
			Profiles.get(rankProfile).PlayerRating = playerRank;

		// Submitted on every call, the eight startup calls included; SubmitScore skips scores
		// below 1 and signed-out players.
		SubmitScore(playerRank, Profiles.get(rankProfile).LeaderBoard);

		return playerRank;
	}

	public final void ResetGameResources() {
		// Writes localized texts into the shared arrays and the profile titles, the titles in the
		// preset order that CrateDBandMusic_Task builds.
		this.Difficulty_names[0] = getString(R.string.id_learning);
		this.Difficulty_names[1] = getString(R.string.id_easy);
		this.Difficulty_names[2] = getString(R.string.id_normal);
		this.Difficulty_names[3] = getString(R.string.id_hard);
		this.capture_rule_txt[1] = getString(R.string.id_Capture_rule1);
		this.capture_rule_txt[2] = getString(R.string.id_Capture_rule2);
		this.capture_rule_txt[3] = getString(R.string.id_Capture_rule3);
		// The size checks let this run before all eight profiles exist.
		if (this.Profiles.size() > 0)
			this.Profiles.get(0).Title = getString(R.string.id_my_profile);
		if (this.Profiles.size() > 1)
			this.Profiles.get(1).Title = getString(R.string.id_american);
		if (this.Profiles.size() > 2)
			this.Profiles.get(2).Title = getString(R.string.id_International);
		if (this.Profiles.size() > 3)
			this.Profiles.get(3).Title = getString(R.string.id_Spanish);
		if (this.Profiles.size() > 4)
			this.Profiles.get(4).Title = getString(R.string.id_Italian);
		if (this.Profiles.size() > 5)
			this.Profiles.get(5).Title = getString(R.string.id_brazilian);
		if (this.Profiles.size() > 6)
			this.Profiles.get(6).Title = getString(R.string.id_German);
		if (this.Profiles.size() > 7)
			this.Profiles.get(7).Title = getString(R.string.id_russian);
		// The game view relocalizes as well; its failures are ignored.
		try {
			if (findViewById(R.id.game_id) != null)
				((GameClass)findViewById(R.id.game_id)).Localize();
		} catch (Throwable e) {}
	}

	
	public final void RushPause() {
		GameClass gc = (GameClass)findViewById(R.id.game_id);
		if (gc == null)
			return;
		// The same guard opens all four rush methods: act only on the human's turn against the
		// computer, or in GameType 2 games over a connection (MultiplayerType above 1), and only
		// with a rush mode set.
		if ((gc.GD.GameType != 1 || gc.GD.CurrentPlayer != 1) && (gc.GD.GameType != 2 || gc.GD.MultiplayerType <= 1))
			return;
		if (gc.GD.RushMode <= 0)
			return;
		RushView view = this.RV;
		if (view != null) {
			view.self.invalidate();
			// remember elapsed and remaining time of the running segment
			view.OLDSegment1 = view.Segment;
			view.OLDSegment2 = view.sec * 1000 - view.Segment;
			if (view.timer != null)
				view.timer.cancel();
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
		// Only a paused clock (status 2 or more) resumes, counting down the saved remainder with a
		// 10 ms interval argument.
		if (view != null && view.status >= 2) {
			view.self.invalidate();
			if (view.timer != null)
				view.timer.cancel();
			view.status = 3;
			view.timer = new RushResumeTimer(view, view.OLDSegment2, 10L).start();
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
			view.setVisibility(View.VISIBLE);
			// A new countdown starts from zero elapsed with the full sec × 1000 ms.
			view.Segment = 0L;
			view.OLDSegment1 = 0L;
			view.OLDSegment2 = 0L;
			view.self.setVisibility(View.VISIBLE);
			view.self.invalidate();
			if (view.timer != null)
				view.timer.cancel();
			view.status = 0;
			view.timer = new RushCountdownTimer(view, view.sec * 1000, 10L).start();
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
			// Clears the saved times and sets status 1, so RushResume, which needs 2 or more,
			// cannot restart this clock.
			view.Segment = 0L;
			view.OLDSegment1 = 0L;
			view.OLDSegment2 = 0L;
			view.status = 1;
			view.self.invalidate();
			// INVISIBLE, not GONE, so the clock keeps its layout space while hidden.
			view.self.setVisibility(View.INVISIBLE);
			if (view.timer != null)
				view.timer.cancel();
		}
	}

	public final void SaveSettings() {
		// Saved to "settings". Profile 0's rules go under the Global_ keys that
		// CrateDBandMusic_Task reads back into profile 0.
		SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("Global_Music", this.Global_Music);
		editor.putBoolean("Global_Sound", this.Global_Sound);
		editor.putBoolean("Global_Vibrate", this.Global_Vibrate);
		editor.putBoolean("Global_ShowMoves", this.Global_ShowMoves);
		editor.putBoolean("Global_AutoMove", this.Global_AutoMove);
		editor.putInt("Global_Language", this.Global_Language);
		editor.putInt("Global_BoardGraphics", this.Global_BoardGraphics);
		editor.putInt("Global_BackgroundGraphics", this.Global_BackgroundGraphics);
		editor.putBoolean("Global_UNDO", this.Global_UNDO);
		editor.putInt("Global_PlayerColor", this.Global_PlayerColor);
		editor.putInt("Global_Difficulty", this.Global_Difficulty);
		editor.putInt("Global_RushMode", this.Global_RushMode);
		editor.putInt("Global_OnlineProfile", this.Global_OnlineProfile);
		editor.putInt("Global_Profile", this.Global_Profile);
		if (this.Profiles.size() > 0) {
			editor.putInt("Global_BoardSize", this.Profiles.get(0).BoardSize);
			editor.putBoolean("Global_MustTake", this.Profiles.get(0).Global_MustTake);
			editor.putInt("Global_MustTake_Rules", this.Profiles.get(0).Global_MustTake_Rules);
			editor.putBoolean("Global_TakeBackWards", this.Profiles.get(0).Global_TakeBackWards);
			editor.putBoolean("Global_KingLongMoves", this.Profiles.get(0).Global_KingLongMoves);
			editor.putBoolean("Global_MustTake_KingCaptureFirst", this.Profiles.get(0).Global_MustTake_KingCaptureFirst);
			editor.putBoolean("AutoBecomeKing", this.Profiles.get(0).AutoBecomeKing);
			editor.putBoolean("MenCanCaptureKings", this.Profiles.get(0).MenCanCaptureKings);
			editor.putInt("CheckersPosition", this.Profiles.get(0).CheckersPosition);
			editor.putInt("WhoStartsFirst", this.Profiles.get(0).WhoStartsFirst);
		}
		// apply() writes in the background.
		editor.apply();
	}

	public final void SendData(int _infoType, String _cms) {
		Log.d("Checkers", "StartGame-" + _cms);
		// _infoType is the multiplayer type: 2 Bluetooth, 3 LAN, and 4 online, which is only
		// logged.
		switch (_infoType) {
			case 2: //BT
				this.dump_bug += "BTSD-" + _cms + "|";
				if (this.mBTController != null) {
					// Encoded with the platform default charset.
					byte[] send = _cms.getBytes();
					try {
						BluetoothService service = this.mBTController.mBluetoothService;
						if (service != null) {
							BluetoothService.ConnectedThread thread;
							// The state check and thread lookup happen under the service lock and
							// the write after it. State 3 is the connected state, and break leaves
							// the switch when the service is not connected.
							synchronized (service) {
								// only write while connected
								if (service.mState != 3)
									break;
								thread = service.mConnectedThread;
							}
							try {
								thread.mmOutStream.write(send, 0, send.length);
							} catch (IOException e) {}
						}
					} catch (Exception e) {}
				} else if (this.CurrentScreen == 69) {
					// With no controller during a game, the player returns to the menu, and an
					// error is shown unless the message was a "9,0" leave notice.
					if (!_cms.startsWith("9,0"))
						show_message("Bluetooth", "Unexpected error", 1.0f);
					GotoMainMenu(false);
				}
				break;
			case 3: //LAN
				this.dump_bug += "LANSD-" + _cms + "|";
				if (this.remoteLANEndpointId.equalsIgnoreCase(""))
					break;
				// Sent as a Nearby byte payload to the stored endpoint.
				Nearby.getConnectionsClient(this).sendPayload(this.remoteLANEndpointId, Payload.fromBytes(_cms.getBytes()));
				break;
			case 4: //ONLINE
				this.dump_bug += "ONLINESD-" + _cms + "|";
			default:
				break;
		}
	}

	public final void SetAnimationScale() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
			return;
		// The device's animator duration scale, or 0 when it cannot be read. At 1 nothing needs
		// changing.
		float value = Settings.Global.getFloat(getContentResolver(), "animator_duration_scale", 0.0f);
		if (value == 1.0f)
			return;
		// Sets the app's ValueAnimator scale back to 1 by reflection, so animations keep their
		// length when the device setting differs; any failure is ignored.
		try {
			Class<?> valueAnimatorClass = Class.forName("android.animation.ValueAnimator");
			Method m = valueAnimatorClass.getMethod("setDurationScale", float.class);
			m.invoke(null, 1.0f);
		} catch (Throwable th) {}
	}

	public final void SetProfile() {
		// Refreshes the visible rule editors after a profile change. Unlike setProfile(int), it
		// copies no rules.
		if (findViewById(R.id.capturerule_id) != null) {
			if (this.Profiles.get(this.Global_Profile).Global_MustTake)
				findViewById(R.id.capturerule_id).setVisibility(View.VISIBLE);
			else
				findViewById(R.id.capturerule_id).setVisibility(View.INVISIBLE);
		}
		if (findViewById(R.id.boardsize_id) != null) {
			((CheckButton)findViewById(R.id.boardsize_id)).intValue = this.Profiles.get(this.Global_Profile).BoardSize;
		}
	}

	public final void ShowAd() {
		// No banner while ads are off or before onPostExecute has created it.
		if ((this.adView == null) || (NOADDS_ONCE == true))
			return;
		// The banner is pinned to the bottom and centred horizontally.
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The banner may still belong to a previous root, so it is removed there before being
		// added here.
		if (this.adView.getParent() == null) {
			((RelativeLayout)findViewById(R.id.activity_game)).addView(this.adView, adParams);
		} else {
			((RelativeLayout)this.adView.getParent()).removeView(this.adView);
			((RelativeLayout)findViewById(R.id.activity_game)).addView(this.adView, adParams);
		}
	}

	public final void ShowInGameMenu() {
		// Does nothing on the opponent's turn while a checker is active; lookup errors fall
		// through and the menu opens.
		try {
			if ((((GameClass)findViewById(R.id.game_id)).GD.CurrentPlayer == 2) && (((GameClass)findViewById(R.id.game_id)).activeChecker != null))
				return;
		} catch (Exception _e) {

		}
		final GameClass gc = (GameClass)findViewById(R.id.game_id);
		// The active checker is removed and the rush clock paused before the menu appears.
		gc.RemoveactiveChecker();
		RushPause();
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
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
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
				final GameClass game = (GameClass)GameActivity.this.findViewById(R.id.game_id);
				if (game != null)
					game.Backgr_Pause = false;
				GameActivity.this.dialog.dismiss();
				if (game != null)
					game.Backgr_Resume();
				RushResume();
			}
		});
		RelativeLayout.LayoutParams _lp = new RelativeLayout.LayoutParams((int)(W * 0.9f), (int)((double)W * 0.15D));

		_lp.setMargins(0, 0, 0, (int)((double)W * 0.03D));
		_lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mainMenu.setLayoutParams(_lp);

		dBG.addView(mainMenu, _lp);

		// Offline games get Restart, Load and Save; GameType 2 games over a connection get Propose
		// a draw instead. The non-short-circuit & gives the same result as && here.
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
					// A restart starts a new full rush countdown and may show an interstitial.
					RushStart();
					ShowInterstitial();
					if (game != null)
						game.Backgr_Resume();
				}
			});
			_lp = new RelativeLayout.LayoutParams((int)((double)W * 0.8D), (int)((double)H * 0.12D));
			_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			_lp.setMargins(0, (int)((double)H * 0.01D), 0, 0);

			dBG.addView(btn, _lp);
			btn = new MenuButton(this);
			btn.setText(getString(R.string.id_Load_game));
			btn.setOnClickListener(new GameActivity$31(this));
			_lp = new RelativeLayout.LayoutParams((int)((double)W * 0.8D), (int)((double)H * 0.12D));
			_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			_lp.setMargins(0, (int)((double)H * 0.15D), 0, 0);

			dBG.addView(btn, _lp);
			btn = new MenuButton(this);
			btn.setText(getString(R.string.id_Save_game));
			btn.setOnClickListener(new GameActivity$32(this));
			_lp = new RelativeLayout.LayoutParams((int)((double)W * 0.8D), (int)((double)H * 0.12D));
			_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			_lp.setMargins(0, (int)((double)H * 0.29D), 0, 0);
			dBG.addView(btn, _lp);
		}
		if ((gc.GD.GameType == 2) & (gc.GD.MultiplayerType > 1)) {
			MenuButton btn = new MenuButton(this);
			btn.setText(getString(R.string.id_Propose_a_draw));
			btn.setOnClickListener(new GameActivity$33(this));
			_lp = new RelativeLayout.LayoutParams((int)((double)W * 0.9D), (int)((double)H * 0.12D));
			_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			_lp.setMargins(0, (int)((double)H * 0.43D), 0, 0);

			dBG.addView(btn, _lp);
		}
		MenuButton btn = new MenuButton(this);
		btn.setText(getString(R.string.id_GameLogs));
		btn.setOnClickListener(new GameActivity$34(this));
		_lp = new RelativeLayout.LayoutParams((int)((double)W * 0.9D), (int)((double)H * 0.12D));
		_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		_lp.setMargins(0, (int)((double)H * 0.57D), 0, 0);

		dBG.addView(btn, _lp);
		btn = new MenuButton(this);
		btn.setText(getString(R.string.id_Goto_menu));
		btn.setOnClickListener(new GameActivity$35(this, gc));
		_lp = new RelativeLayout.LayoutParams((int)((double)W * 0.8D), (int)((double)H * 0.12D));
		_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		_lp.setMargins(0, (int)((double)H * 0.75D), 0, 0);

		dBG.addView(btn, _lp);
		this.dialog.setContentView(dBG);
		Window window = this.dialog.getWindow();
		// Only one dialog background crop is kept: the previous one is recycled before a W × H
		// crop of GE.mainBG replaces it.
		if (this.GE.dialogBG != null)
			this.GE.dialogBG.recycle();
		this.GE.dialogBG = this.GE.cropCenter(this.GE.mainBG, W, H);
		window.setLayout(W, H);
		// The transparent drawable lets DialogBG define the visible shape.

		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setWindowAnimations(R.style.DialogAnimation2);
		this.dialog.show();
	}

	/**
	 * Returns true only when an ad was handed to show, and callers then skip building their
	 * screen.
	 */
	final public boolean ShowInterstitial() {
		try {
			if (NOADDS_ONCE == true)
				return false;
			if (this.mInterstitialAd != null) {
				onPauseAfterInterstitial = true;
				// Counts every ad handed to show; the time is also stored in the "opt_dat"
				// preferences under "show_interstitial".
				interstitial_shows++;
				interstitial_last_shown_time = System.currentTimeMillis();
				SharedPreferences s_opt = getApplication().getSharedPreferences("opt_dat", MODE_PRIVATE);
				SharedPreferences.Editor editor = s_opt.edit();
				editor.putLong("show_interstitial", System.currentTimeMillis());
				editor.apply();
				this.mInterstitialAd.show(GameActivity.this);
				return true;
			}
		} catch (Exception e) {

		}
		return false;
	}

	public final void ShowJoinDialog(final Dialog _dialog, String _title, ArrayAdapter _adapter, AdapterView.OnItemClickListener _occ) {
		_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Not cancelable, so only the D slot's listener closes it.
		_dialog.setCancelable(false);
		DialogBG dBG = new DialogBG(this);
		int W = (int)(GE.metrics.widthPixels * 0.95f);
		int H = (int)(GE.metrics.heightPixels * 0.75f);

		MainMenu mainMenu = new MainMenu(this);
		mainMenu.ITEMS_COUNT = 5;
		mainMenu.isDialog = true;
		mainMenu.item_txt.add("D");
		mainMenu.item_clicks.add(new GameActivity$114(this, _dialog));
		RelativeLayout.LayoutParams _lp = new RelativeLayout.LayoutParams((int)((float)W * 0.9f), (int)((double)W * 0.15D));
		_lp.setMargins(0, 0, 0, (int)((double)W * 0.03D));
		_lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mainMenu.setLayoutParams(_lp);

		dBG.addView(mainMenu, _lp);
		MenuButton btn = new MenuButton(this);

		btn.setText(_title);
		btn.small = true;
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
		_lp.setMargins((int)((double)W * 0.05D), (int)((double)H * 0.15D), 0, 0);
		dBG.addView(lstv, _lp);
		_dialog.setContentView(dBG);
		Window window = _dialog.getWindow();
		if (this.GE.dialogBG != null)
			this.GE.dialogBG.recycle();
		this.GE.dialogBG = this.GE.cropCenter(this.GE.mainBG, W, H);
		window.setLayout(W, H);
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setWindowAnimations(R.style.ListAnimation);
		try {
			_dialog.show();
		} catch (Exception e) {

		}
	}

	/* ----------------------------------------------------------------------------------------------------------------
	 *  Leaderboards
	 */
	
	/* shows the leaderboard for a certain profile */
	public final void ShowLeaderBoard(final int ProfileIndex)
	{
		// Signed-out players only get the sign-in flow; onSignInSucceeded opens a leaderboard
		// later only when showLeaderBoard is set.
		if (isSignedIn())
		{
			LeaderboardsClient gs = Games.getLeaderboardsClient(GameActivity.this,	GoogleSignIn.getLastSignedInAccount(GameActivity.this));	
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
		// The dialog is 95% × 75% of the screen: the D slot at the bottom, the title, an optional
		// url line at 63% of screen height and the list from 15% of the dialog height.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		change_locale_if(false);
		
		final RelativeLayout layout = new DialogBG(GameActivity.this);
		final int DLG_WINDTH=(int) ((float) GE.metrics.widthPixels*0.95f);
		final int DLG_HEIGHT=(int) ((float) GE.metrics.heightPixels*0.75f);
		
		/* define the main menu back button */
		MainMenu menu = new MainMenu(GameActivity.this);
	    menu.ITEMS_COUNT = 5;
	    menu.isDialog = true; 
	    menu.item_txt.add("D");
	    menu.item_clicks.add(new OnClickListener() { public void onClick(final View view) 
		{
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
			btn_params_txt2.setMargins(0, (int) ((double) GE.metrics.heightPixels*0.63), 0, 0);
			layout.addView(url_txt, btn_params_txt2);
		}
		
		ListView lv = new ListView(GameActivity.this);
		lv.setBackgroundColor(Color.TRANSPARENT);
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
		adapter.addAll(values);
		lv.setOnItemClickListener(listener); 
		
		// Long click is wired only when a listener is given.
		if (listener_long!= null) lv.setOnItemLongClickListener(listener_long);
		
		RelativeLayout.LayoutParams list_params = new RelativeLayout.LayoutParams((int) ((float) DLG_WINDTH*0.9f), (int) ((double) DLG_HEIGHT*0.7));
		list_params.setMargins((int) ((double) DLG_WINDTH*0.05), (int) ((double) DLG_HEIGHT*0.15), 0, 0);
		
		layout.addView(lv, list_params);		


		dialog.setContentView(layout);		
		
		final Window window = dialog.getWindow();
		
		/* crop the main background for the dialog */
		if (GE.dialogBG!=null) GE.dialogBG.recycle();
		GE.dialogBG = GE.cropCenter(GE.mainBG,DLG_WINDTH,DLG_HEIGHT);
		
		/* set the position and dim the underlying area */
		window.setLayout(DLG_WINDTH,DLG_HEIGHT);		
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		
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
		// A showing shared dialog is replaced, and the rush clock stays paused while setup is
		// open.
		if (dialog!=null && dialog.isShowing())
		{
			dialog.dismiss();
			dialog = null;
		}
		
		change_locale_if(false);
		RushPause();
		dialog = new GameActivity$53(this, this);
	  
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
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
		btn.isCheckBox = false;
		btn.isList = true;
		btn.intValue = Global_Language;
		btn.array = Language_names;
		btn.setOnClickListener(new OnClickListener() { public void onClick(final View view) 
		{
	     	final CheckButton b = ((CheckButton) view);
     		// Cycles through the languages; for example, index 6 steps back to 0. The locale then
     		// changes and setup is rebuilt in the new language.
     		b.intValue = (b.intValue + 1) % b.array.length;
     		Global_Language = b.intValue;
     		change_locale_if(true);
     		ShowSetup();
  		}});
		RelativeLayout.LayoutParams btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.02), 0, 0);
		// Each row is added by addButtonAndCreate, and the button it returns is the one configured
		// for the next row. Rows step down 8% of dialog height from 2% to 74%.
		btn = StringHelper.addButtonAndCreate(layout, btn, btn_params,this);
		
		// Background
		btn.setText(getString(R.string.id_Background));
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
		btn.isCheckBox = false;
		btn.isList = true;
		btn.intValue = Global_BackgroundGraphics;
		btn.array = BackGround_names;
		btn.setOnClickListener(new GameActivity$56(this, this, btn, DLG_WINDTH, DLG_HEIGHT, (DialogBG) layout));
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
		btn.setOnClickListener(new GameActivity$57(this, this, btn));		
		btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.18), 0, 0);
		btn = StringHelper.addButtonAndCreate(layout, btn, btn_params,this);

		// Music
		btn.setText(getString(R.string.id_Music));
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
 		btn.Value = Global_Music;
		btn.setOnClickListener(new GameActivity$58(this, btn));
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
		btn.setOnClickListener(new GameActivity$61(this, btn));
		btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.5), 0, 0);
		btn = StringHelper.addButtonAndCreate(layout, btn, btn_params,this);
		
		// Automove
		btn.setText(getString(R.string.id_automove));
		btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) ((float) DLG_HEIGHT*0.045f));
		btn.Value = Global_AutoMove;
		btn.setOnClickListener(new GameActivity$62(this, btn));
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
		btn.setOnClickListener(new GameActivity$64(this, btn));
		btn_params = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.9), (int) ((double) DLG_HEIGHT*0.10));
		btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btn_params.setMargins(0, (int) ((double) DLG_HEIGHT*0.74), 0, 0);
		// Added directly, as no row follows it.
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
		
		try
		{
			// Errors while closing an old dialog are ignored.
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

		// Stops here when the activity is finishing, so no dialog is shown on a closing activity.
		if (isFinishing()) return;
		
		dialog = new Dialog(GameActivity.this) {
			@Override
			public void onBackPressed() 
			{
				  // the back key is ignored while the result is shown
		    }
			};
	  
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Not cancelable and with back overridden, so only its buttons close it.
		dialog.setCancelable(false);

		final RelativeLayout layout = new DialogBG(GameActivity.this);
		final int DLG_WINDTH=(int) ((float) GE.metrics.widthPixels*0.95f);
		final int DLG_HEIGHT=(int) ((float) GE.metrics.heightPixels*0.9f);
		
		String message = "";
		// Hot seat (GameType 2, MultiplayerType 1) names the winning colour: with PlayerColor 2,
		// Winner 1 is White and Winner 2 is Black. Other games say You Win when Winner equals
		// MyPlayer.
		if (game.GameType==2 && game.MultiplayerType==1)
		{
			if (game.Winner == 1 && game.PlayerColor == 2) message = getString(R.string.id_White_Win);
			if (game.Winner == 1 && game.PlayerColor == 1) message = getString(R.string.id_Black_Win);
			if (game.Winner == 2 && game.PlayerColor == 2) message = getString(R.string.id_Black_Win);
			if (game.Winner == 2 && game.PlayerColor == 1) message = getString(R.string.id_White_Win);
		}
		else 
			message = (game.Winner == game.MyPlayer)? getString(R.string.id_You_Win) : getString(R.string.id_You_Lose);
		
		// A draw replaces either message.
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
    
		// WinReason 1 adds the time-over line.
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
	    	    
	    // The player's own time appears only for a board win by MyPlayer outside hot seat.
	    if (WinReason==0 && !(game.GameType==2 && game.MultiplayerType==1) && game.Winner == game.MyPlayer)
	    {
	    	//add game info button
			MenuButton Btn_info = new MenuButton(GameActivity.this);
			Btn_info.small = true;
			Btn_info.setText(getString(R.string.id_your_time) + " - " + GetTXTFromtime(game.Players_times[game.MyPlayer]));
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
		// The total is both players' seconds from Players_times added together.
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
		    // GetMultiplayerState below 1 covers offline games (-1) and the host (0), so a
		    // connected client gets no New Game button.
		    Button btn_new_game = new MenuButton(GameActivity.this);
		    
		    RelativeLayout.LayoutParams btn_params_new_game = new RelativeLayout.LayoutParams((int) ((double) DLG_WINDTH*0.8), (int) ((double) DLG_HEIGHT*0.14));
	        btn_new_game.setOnClickListener(new GameActivity$26(this));
	        btn_new_game.setText(getString(R.string.id_New_Game));
	        btn_params_new_game.addRule(RelativeLayout.CENTER_HORIZONTAL);
	        btn_params_new_game.setMargins(0, (int) ((double) DLG_HEIGHT*0.6), 0, 0);
	        layout.addView(btn_new_game, btn_params_new_game);
		}

		// add GOTO main menu 
		Button btn_exit = new MenuButton(GameActivity.this);
		btn_exit.setOnClickListener(new GameActivity$27(this));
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

    /**
     * Profile must be a valid index into Profiles, otherwise get throws. Rule overrides
     * happen before GameClass is built and GD is filled.
     */
    public final void StartGame(int GameType, int MultiplayerType, int Profile, int PlayerColor,
                                int Blocks, int Difficulty,
                                int Rush_Type, boolean Undo, int DailyType, int[] DailyDate, int[] Cups, int LoadGame,
                                int WhoStarts, int CheckersPosition) {
        Log.d("Checkers", "StartGame");
        dump_bug += "StartGame-" + Integer.toString(MultiplayerType) + "|";

        // ChangeScreen saves the previous game's history and replaces the layout before the new
        // board is built.
        ChangeScreen(69);// starting game

        // Send Profile Board size and Game Rules
        if (GameType == 2 && MultiplayerType > 1 && (mLANHost == 0 || ((mBTController != null) && (mBTController.server)))) {
            // The message is one comma-separated line of 15 positional fields: the "4" tag,
            // profile index, profile board size index, must-take, must-take rules, king long moves,
            // take backwards, who starts twice (the receiver takes the first as its player colour
            // and the second as who starts), first square white, checkers position, men capture
            // kings, king capture first, auto king, and a closing 0. Booleans go as 1 or 0. For
            // example, profile 1: "4,1,1,1,1,0,0,2,2,0,2,1,0,0,0". Inserting or moving a field
            // shifts every field after it.
            String ProfileData = "";
            ProfileData += "4,";//type
            ProfileData += Integer.toString(Profile);
            ProfileData += ",";
            ProfileData += Integer.toString(Profiles.get(Profile).BoardSize);
            ProfileData += ",";
            ProfileData += Integer.toString(Profiles.get(Profile).Global_MustTake ? 1 : 0);
            ProfileData += ",";
            ProfileData += Integer.toString(Profiles.get(Profile).Global_MustTake_Rules);
            ProfileData += ",";
            ProfileData += Integer.toString(Profiles.get(Profile).Global_KingLongMoves ? 1 : 0);
            ProfileData += ",";
            ProfileData += Integer.toString(Profiles.get(Profile).Global_TakeBackWards ? 1 : 0);
            ProfileData += ",";
            ProfileData += Integer.toString(WhoStarts);// the receiver's player colour
            ProfileData += ",";
            ProfileData += Integer.toString(WhoStarts);// who starts
            ProfileData += ",";
            ProfileData += Integer.toString(Profiles.get(Profile).FirstSquareisWhite ? 1 : 0);
            ProfileData += ",";
            ProfileData += Integer.toString(CheckersPosition);
            ProfileData += ",";
            ProfileData += Integer.toString(Profiles.get(Profile).MenCanCaptureKings ? 1 : 0);
            ProfileData += ",";
            ProfileData += Integer.toString(Profiles.get(Profile).Global_MustTake_KingCaptureFirst ? 1 : 0);
            ProfileData += ",";
            ProfileData += Integer.toString(Profiles.get(Profile).AutoBecomeKing ? 1 : 0);
            ProfileData += ",";
            ProfileData += "0";
            Log.d("Checkers", "StartGameRun-" + ProfileData);
            // Sent before the local board exists; the receiver applies it in parseIncomeData. On
            // this side, rush and undo are then turned off and the colour is set to WhoStarts.
            SendData(MultiplayerType, ProfileData);

            // Disable Online Menu Rules
            Rush_Type = 0;
            Undo = false;
            PlayerColor = WhoStarts;
        }

        // Hot seat plays without rush or undo.
        if (GameType == 2 && MultiplayerType == 1) {
            Rush_Type = 0;
            Undo = false;
        }

        // MultiplayerType 4 always plays rush index 5, which is RushMode[5] = 30, even when the
        // profile was sent above.
        if (GameType == 2 && MultiplayerType == 4) {
            Rush_Type = 5;
            Undo = false;
        }

        final GameClass chess = new GameClass(this, Blocks,
                PlayerColor, WhoStarts, GameType,
                MultiplayerType, CheckersPosition, LoadGame);

        GameInfoView GI = new GameInfoView(this);
        GI.GC = chess;

        // CUSTOM GAME RULES
        chess.GD.MustTake_Rules = Profiles.get(Profile).Global_MustTake_Rules;
        chess.GD.FirstSquareisWhite = Profiles.get(Profile).FirstSquareisWhite;
        chess.GD.MenCanCaptureKings = Profiles.get(Profile).MenCanCaptureKings;
        // These rules come from the chosen profile; parseIncomeData overwrites them afterwards
        // when a rule set is received.
        chess.GD.Profile = Profile;

        // Undo already carries the GameType 2 overrides made above.
        chess.GD.Undo = Undo;

        chess.GD.KingLongMoves = Profiles.get(Profile).Global_KingLongMoves;
        chess.GD.MustTake_Rules = Profiles.get(Profile).Global_MustTake_Rules;
        chess.GD.MustTake = Profiles.get(Profile).Global_MustTake;
        chess.GD.TakeBackWards = Profiles.get(Profile).Global_TakeBackWards;
        chess.GD.Difficulty = Difficulty;
        chess.GD.AutoBecomeKing = Profiles.get(Profile).AutoBecomeKing;

        chess.GD.DailyType = DailyType;
        chess.GD.DailyDate = DailyDate;

        chess.GD.RushMode = Rush_Type;

        // Bar slots: H, a blank, E, then R and U only when undo is on.
        final MainMenu ChessBT = new MainMenu(this);
        ChessBT.ITEMS_COUNT = 5;

        class MyLittleClick implements View.OnClickListener {
            public void onClick(View v) {
            }
        }
        MyLittleClick clo = new MyLittleClick();
        ChessBT.item_txt.add("H");
        ChessBT.item_clicks.add(new GameActivity$149(this));

        // Space
        class MyLittleNothing implements View.OnClickListener {
            public void onClick(View v) {
            }
        }
        MyLittleNothing nothin_item = new MyLittleNothing();
        ChessBT.item_txt.add("");
        ChessBT.item_clicks.add(new GameActivity$150(this));

        // EXIT
        class MyLittleExit implements View.OnClickListener {
            public void onClick(View v) {
                ExitGame();
            }
        }
        MyLittleExit ex = new MyLittleExit();
        ChessBT.item_txt.add("E");
        ChessBT.item_clicks.add(new GameActivity$151(this));

        // Redo and Undo exist only with undo enabled, and GameType 2 games always turn undo off
        // above.
        if (chess.GD.Undo) {
            // Restart Click
            class MyLittleRestart implements View.OnClickListener {
                public void onClick(View v) {
                    ExitGame();
                    if (chess.GD.GameType > 0) {
                        StartGame(chess.GD.GameType, chess.GD.MultiplayerType, chess.GD.Profile, chess.GD.PlayerColor, chess.GD.blocks, chess.GD.Difficulty, 0, chess.GD.Undo, -1, new int[]{0, 0, 0}, new int[5], -1, chess.GD.WhoStarts, chess.GD.CheckersPosition);
                    } else {
                        // GameType 0 restarts use fixed settings: multiplayer type 1, profile 0,
                        // 1 block, difficulty 0, undo on, load slot 1, checkers position 1.
                        StartGame(0, 1, 0, chess.GD.blocks, 1, 0, 0, true, 0, null, new int[]{}, 1, chess.GD.blocks, 1);
                    }
                }
            }
            MyLittleRestart res = new MyLittleRestart();
            ChessBT.item_txt.add("R");
            ChessBT.item_clicks.add(new GameActivity$152(this, chess));

            // Undo Click
            class MyLittleUndo implements View.OnClickListener {
                public void onClick(View v) {
                    chess.Undo(2);
                }
            }
            MyLittleUndo und = new MyLittleUndo();
            ChessBT.item_txt.add("U");
            ChessBT.item_clicks.add(new GameActivity$153(this, chess));
        }
        ((RelativeLayout) findViewById(R.id.activity_game)).addView(ChessBT);

        ((RelativeLayout) findViewById(R.id.activity_game)).addView(GI);

        // A rush clock exists only with a rush index, and an older RushView is removed, so only
        // one is on screen.
        if (chess.GD.RushMode > 0) {
            if (RV != null)
                ((RelativeLayout) findViewById(R.id.activity_game)).removeView(RV);
            RV = new RushView(this, RushMode[chess.GD.RushMode]);
            RV.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Centred horizontally near the top, with integer division throughout. On a 1080 ×
            // 1920 screen, height/22 is 87, so the left margin is 540 − 43 = 497 and the top
            // margin 384 − 87 = 297.
            rlp.setMargins(GE.metrics.widthPixels / 2 - GE.metrics.heightPixels / 22 / 2, GE.metrics.heightPixels / 5 - GE.metrics.heightPixels / 22, 0, 0);
            ((RelativeLayout) findViewById(R.id.activity_game)).addView(RV, rlp);
        }

        ((RelativeLayout) findViewById(R.id.activity_game)).addView(chess);

    }

    /**
     * Each teardown has its own try block, so a Nearby failure never skips the Bluetooth cleanup.
     * mLANHost is reset before the Bluetooth cleanup.
     */
    public final void StopBT() {
        try {
            // Nearby advertising and discovery stop first.
            zzbd connectionsClient = (zzbd) Nearby.getConnectionsClient(this);

            connectionsClient.stopAdvertising();
            connectionsClient.stopDiscovery();

            zzbz cl = zzbl.zzcl;
            connectionsClient.zaa(1, new zzbn(cl));
            connectionsClient.zzcd.zza(connectionsClient, "connection");
        } catch (Exception e) {
        }


        try {
            mLANHost = -1;
            if (mBTController != null) {
                mBTController.disconnect();
                // Discovery is cancelled when the adapter is available or enabled.
                if (mBTController.isAvailable() || mBTController.isEnabled()) {
                    // Where we are going we don't need DISCOVERY !!!
                    mBTController.mBluetoothAdapter.cancelDiscovery();
                }
                // The service, adapter and controller are dropped, so the next CreateBT builds
                // fresh ones. Unregistering a receiver that is not registered throws, which is
                // caught.
                mBTController.mBluetoothService = null;
                mBTController.mBluetoothAdapter = null;
                if (mBTController.mReceiver != null) {
                    try {
                        mBTController.mContext.unregisterReceiver(mBTController.mReceiver);
                    } catch (Exception e) {
                    }
                }
                mBTController = null;
            }
        } catch (Exception e) {
        }
    }

    public final void SubmitScore(final int Score, final String leaderboard) {
        // Scores below 1 are never sent; a signed-out player sends nothing, and any error is
        // ignored.
        if (Score < 1) {
            return;
        }

        try {
            if (!isSignedIn()) {
                return;
            }

            Games.getLeaderboardsClient(this,
                    GoogleSignIn.getLastSignedInAccount(this))
                    .submitScore(leaderboard, Score);
        } catch (Throwable t) {
        }
    }

    public void UpdateStatsStart(int Profile, int Level) {
        try {
            // One game start counts for the (profile, level) row; the rating is then rebuilt.
            String sql = "UPDATE STATS SET GAMESCOUNT=GAMESCOUNT+1 ";
            sql += " WHERE ";
            sql += " PROFILE_ID=" + Integer.toString(Profile);
            sql += " and LEVEL_ID=" + Integer.toString(Level);
            db.execSQL(sql);
        } catch (Exception e) {
        }
        ReadPlayerRank(-1);
    }

    /**
     * For Level above 0, Winner 1 adds a win, 2 a loss and 3 a draw. For Level 0, Winner 3 adds a
     * draw, a Winner equal to GD.MyPlayer a win and any other a loss. An UPDATE on a missing
     * (profile, level) row changes nothing.

     */
    public void UpdateStatsEnd(int GameClosed, GameData GD, int Profile, int Level, int Winner, int Game_Time, int Moves_To_End_Game) {
        String sql = "UPDATE STATS SET WINS=WINS+1 ";
        try {
            if (Level > 0) {
                if (Winner != 1) {
                    // For example, Level 2 with Winner 2 builds "UPDATE STATS SET LOSES=LOSES+1
                    // WHERE  PROFILE_ID=p and LEVEL_ID=2".
                    sql = "UPDATE STATS SET ";
                }
                if (Winner == 2) {
                    sql += "LOSES=LOSES+1 ";
                }
            } else {
                if (Winner != GD.MyPlayer) {
                    sql = "UPDATE STATS SET LOSES=LOSES+1 ";
                }
            }
            if (Winner == 3) {
                sql = "UPDATE STATS SET DRAWS=DRAWS+1 ";
            }
            sql += " WHERE ";
            sql += " PROFILE_ID=" + Integer.toString(Profile);
            sql += " and LEVEL_ID=" + Integer.toString(Level);
            db.execSQL(sql);

            // Best time and best moves are recorded only for wins decided on the board (GameClosed
            // 0). A stored 0 counts as no record yet. For example, with BESTTIME 120, a time of 95
            // replaces it and 130 leaves it unchanged. Both statements share one try block, so any
            // failure skips the rest.
            if (GameClosed == 0 &&
                    ((Winner == 1 && Level > 0) ||
                            (Level == 0 && Winner == GD.MyPlayer))) {
                // Update best game in time and moves
                sql = "UPDATE STATS SET BESTTIME=" +
                        Integer.toString(Game_Time);
                sql += " WHERE ";
                sql += " PROFILE_ID=" + Integer.toString(Profile);
                sql += " and LEVEL_ID=" + Integer.toString(Level);
                sql += " and (BESTTIME>" + Integer.toString(Game_Time);
                sql += " or BESTTIME=0)";
                db.execSQL(sql);

                sql = "UPDATE STATS SET BESTMOVES=" +
                        Integer.toString(Moves_To_End_Game);
                sql += " WHERE ";
                sql += " PROFILE_ID=" + Integer.toString(Profile);
                sql += " and LEVEL_ID=" + Integer.toString(Level);
                sql += " and (BESTMOVES>" + Integer.toString(Moves_To_End_Game);
                sql += " or BESTMOVES=0)";
                db.execSQL(sql);
            }
        } catch (Exception e) {
        }
        // The rating is rebuilt even when an update failed.
        ReadPlayerRank(-1);
    }

    /**
     * Synchronized on the activity, so two locale switches never interleave.
     */
    public final synchronized void change_locale(boolean full) {
        Locale locale;
        // -1 falls back to English, the first code.
        if (Global_Language == -1) {
            locale = new Locale(Language_code[0]);
        } else {
            locale = new Locale(Language_code[Global_Language]);
        }

        // Both the default locale and the resources configuration change, so getString returns the
        // new language from here on.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        ResetGameResources();

        InvalidateAllMenuButtons(false);

        // A full change closes the shared dialog, rebuilds the current screen by its id and always
        // opens setup last. Screens not listed, such as a running game, stay as they are.
        if (full) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            // reload screen
            if (CurrentScreen == 3) {
                GotoMainMenu(false);
            }
            if (CurrentScreen == 1) {
                // Screen 1 is rebuilt as a computer game setup (1, 1), whatever it was opened for.
                GotoBeforeGame(1, 1);
            }
            if (CurrentScreen == 6) {
                GotoMultiPlayer();
            }
            if (CurrentScreen == 5) {
                GotoStats();
            }
            if (CurrentScreen == 4) {
                GotoDailyChallenge();
            }
            if (CurrentScreen == 71) {
                GotoCreateJoin(1);
            }
            if (CurrentScreen == 8) {
                GotoOnline();
            }
            ShowSetup();
        }
    }

    public final void change_locale_if(boolean full) {
        String localeDevice;

        // The language the resources currently use. After change_locale it matches the chosen
        // code, so later calls return without work.
        localeDevice = (Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? getResources().getConfiguration().locale
                : getResources().getConfiguration().getLocales().get(0)).getLanguage();

        // -1 adopts the device language when it is listed, else English (0), and then applies it.
        if (Global_Language <= -1) {
            // Catch locale from device
            for (int i = 0; i < Language_code.length; i++)
                if (Language_code[i].equalsIgnoreCase(localeDevice)) {
                    Global_Language = i;
                }

            if (Global_Language == -1) {
                Global_Language = 0;
            }
            change_locale(full);
        } else {
            // Otherwise the locale changes only when the resources language differs from the
            // chosen one. For example, device "de" with Global_Language 3 does nothing, while
            // Global_Language 0 switches to English.
            if (!localeDevice.equalsIgnoreCase(Language_code[Global_Language])) {

                change_locale(full);
            }
        }
    }

    public final boolean isSignedIn() {
        // Signed in means a last signed-in Google account is known.
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    // When not signed AND user wants to sign
    public final void beginUserInitiatedSignIn() {
        // Check if Google Play Services is installed on the device and up to date
        GoogleApiAvailability api = GoogleApiAvailability.zab;
        api.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);

        // Requests the Play Games sign-in options.
        GoogleSignInOptions signInOptions = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;

        if (signInOptions == null)
            throw new NullPointerException("null reference");

        // Create the GoogleSignInClient object
        GoogleSignInClient c = new GoogleSignInClient(this, signInOptions);

        GoogleApiClient apiClient = c.zah;
        Context context = c.zaa;
        GoogleSignInOptions options = (GoogleSignInOptions) c.zad_2;

        boolean isBasicSignIn = (c.zzl() == 3);
        zzi.zzci.d("silentSignIn()");

        GoogleSignInResult savedResult = null;
        // from getEligibleSavedSignInResult()
        zzi.zzci.d("getEligibleSavedSignInResult()");

        if (options == null) {
            throw new NullPointerException("null reference");
        }

        zzq signInStore = zzq.zzd(context);

        GoogleSignInOptions savedOptions;
        synchronized (signInStore) {
            savedOptions = signInStore.zzct;
        }

        // A saved sign-in is reused only when it was made for the same account and its scopes
        // include every requested scope.
        if (savedOptions != null) {
            Account savedAccount = savedOptions.zah;
            Account requestedAccount = options.zah;

            boolean isSameAccount = (savedAccount == null) ? (requestedAccount == null) : savedAccount.equals(requestedAccount);
            if (isSameAccount
                    && !options.zaj
                    && (!options.zai
                    || (savedOptions.zai
                    && Objects.equal(options.zal,
                    savedOptions.zal)))
                    && new HashSet<>(savedOptions.getScopes()).containsAll(
                    new HashSet<>(options.getScopes()))) {

                zzq signInStore2 = zzq.zzd(context);
                GoogleSignInAccount signInAccount;
                synchronized (signInStore2) {
                    signInAccount = signInStore2.zzcs;
                }
                // The saved account is used only if it does not expire within five minutes
                if (signInAccount != null
                        && GoogleSignInAccount.zaa.currentTimeMillis() / 1000L < signInAccount.zai - 300L) {
                    savedResult = new GoogleSignInResult(signInAccount, Status.RESULT_SUCCESS);
                }
            }
        }

        OptionalPendingResultImpl pendingResult;
        // There are three outcomes: an eligible saved result, an immediate failed result when
        // isBasicSignIn, or an enqueued silent request. A successful task reaches
        // onSignInSucceeded; a failure starts the interactive sign-in.
        if (savedResult != null) {
            zzi.zzci.d("Eligible saved sign in result found");
            Preconditions.checkNotNull(savedResult, "Result must not be null");
            PendingResults$zac zac = new PendingResults$zac(apiClient);
            zac.setResult(savedResult);
            pendingResult = new OptionalPendingResultImpl(zac);
        } else if (isBasicSignIn) {
            GoogleSignInResult failedResult = new GoogleSignInResult(null, new Status(4, null));
            Preconditions.checkNotNull(failedResult, "Result must not be null");
            PendingResults$zac zac2 = new PendingResults$zac(apiClient);
            zac2.setResult(failedResult);
            pendingResult = new OptionalPendingResultImpl(zac2);
        } else {
            zzi.zzci.d("trySilentSignIn()");
            BaseImplementation$ApiMethodImpl silentSignIn =
                    apiClient.enqueue(new zzh(apiClient, context, options));
            pendingResult = new OptionalPendingResultImpl(silentSignIn);
        }

        GoogleSignInClient$zzd signInCallback = GoogleSignInClient.zzbv;
        PendingResultUtil$zaa googleSignInAccountFromOptionalResult = PendingResultUtil.zaa;

        // The pending result is turned into a task; GameActivity$16 receives its completion on
        // this activity.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        zap zapSignInResult = new zap(pendingResult, taskCompletionSource, signInCallback, googleSignInAccountFromOptionalResult);
        pendingResult.zaa.addStatusListener(zapSignInResult);

        // Await completion of the silent sign-in
        taskCompletionSource.zza.addOnCompleteListener(this, new GameActivity$16(this));
    }

    public final void connectToLAN(String endpointId) {
        // Only one request at a time; the guard holds until LANconnecting changes.
        if (LANconnecting == 1) {
            return;
        }
        LANconnecting = 1;
        // The endpoint is stored before the request, so SendData can address it once connected.
        remoteLANEndpointId = endpointId;

        try {
            // Discovery stops before connecting; errors are ignored.
            Nearby.getConnectionsClient(this).stopDiscovery();
        } catch (Exception e) {
        }

        Nearby.getConnectionsClient(this).requestConnection(
                (String) null, endpointId, mConnectionLifecycleCallback)
                .addOnCompleteListener(new GameActivity$92(this, endpointId));
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every finger lift tries to load an interstitial; LoadInterstitial's checks make repeated
        // calls return early.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LoadInterstitial();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001 is handled as the sign-in result; a result other than RESULT_OK or a failed status
        // does nothing.
        if (requestCode == 9001) {
            if (resultCode != RESULT_OK) {
                return;
            }
            if (Auth.GoogleSignInApi.getSignInResultFromIntent(data).getStatus().isSuccess()) {
                onSignInSucceeded();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Portrait with sensor flipping is applied again after each configuration change.
        super.onConfigurationChanged(configuration);
        // sensor portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Comes before any content is set, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		try {
			// Ads start muted; initialization errors are ignored.
			MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
				}
			});
			MobileAds.setAppMuted(true);
		} catch (Throwable ignored) {
		}
		// The previous handler is kept so the new one can forward to it.
		defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
		{
			public void uncaughtException(Thread t, Throwable e)
			{
				defaultUEH.uncaughtException(t, e);
			}
		});

		// hardware acceleration
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT)
		{
			// Hardware acceleration is requested on every version except KitKat.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
	{
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

		SharedPreferences preferences = getSharedPreferences("all", MODE_PRIVATE);
		int runcount = preferences.getInt("runtimecount", 0);
		SharedPreferences.Editor editor = preferences.edit();
		// The first run records its time for showClickAdTip, and every run raises runtimecount.
		if (runcount == 0)
		{

			editor.putLong("firtst_runtime", System.currentTimeMillis());
		}

		editor.putInt("runtimecount", runcount + 1);
		editor.apply();

		// Made before onResume, which registers it for the gyroscope.
		GH = new GyroHelper(this);

		// Fills GE.metrics before any screen is built.
		getWindowManager().getDefaultDisplay().getMetrics(GE.metrics);
		// Database, profiles, settings and graphics load off the UI thread; the main menu appears
		// in onPostExecute.
		CrateDBandMusic_Task aTask = new CrateDBandMusic_Task();
		aTask.execute();
	}// end OnCreate

	/**
	 * The start: opens the database, builds the 8 rule profiles, restores the saved settings and
	 * loads the graphics in the background, then starts the speed test, creates the ad view and
	 * shows the main menu; sounds and music start in onResume.

	 */
	public class CrateDBandMusic_Task extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected Void doInBackground(Void... params)
		{
			db = openOrCreateDatabase("checkers.db", MODE_PRIVATE, null);
			// One STATS row per profile and level 0 to 4, all counters starting at 0.
			db.execSQL("CREATE TABLE IF NOT EXISTS STATS (PROFILE_ID INTEGER DEFAULT 0, LEVEL_ID INTEGER DEFAULT 0, BESTTIME INTEGER DEFAULT 0, BESTMOVES INTEGER DEFAULT 0, TOTALTIME INTEGER DEFAULT 0, GAMESCOUNT INTEGER DEFAULT 0, DRAWS INTEGER DEFAULT 0, WINS INTEGER DEFAULT 0, LOSES INTEGER DEFAULT 0)");
			// At most one DAILY row per profile and date.
			db.execSQL("CREATE TABLE IF NOT EXISTS DAILY (PROFILE_ID INTEGER, DDAY INTEGER, DMONTH INTEGER, DYEAR INTEGER, WIN_NORMAL INTEGER NOT NULL DEFAULT 0, WIN_HARD INTEGER NOT NULL DEFAULT 0, WIN_HARD_NO_UNDO_WIN INTEGER NOT NULL DEFAULT 0, WIN_HARD_RUSH_7 INTEGER NOT NULL DEFAULT 0, WIN_HARD_RUSH_5 INTEGER NOT NULL DEFAULT 0, UNIQUE(DDAY,DMONTH,DYEAR,PROFILE_ID))");
			// Rules of profiles 1..7 (American, International, Spanish, Italian, Brazilian, German,
			// Russian): board size index, capture rule (0 = no forced capture), men capture
			// backwards, flying kings, who starts, checkers position, men capture kings, kings
			// capture first, a man crowned during a capture goes on as a king.
			int[][] rules = {{1,1,0,0,2,2,1,0,0},{2,3,1,1,1,2,1,0,0},{1,3,0,1,1,1,1,0,0},{1,3,0,0,1,2,0,1,0},{1,3,1,1,1,2,1,0,0},{1,1,1,1,1,2,1,0,0},{1,1,1,1,1,2,1,0,1}};
			Rect flagRect = new Rect(0, 0, 96, 64);
			for (int n = 0; n < 8; n++)
			{
				GameProfile p = new GameProfile();
				// Profile 0 keeps GameProfile defaults until settings are restored below. For
				// example, the second row {2,3,1,1,1,2,1,0,0} makes profile 2 a 10x10 game with
				// capture rule 3, backward captures, flying kings, starter 1, position 2 and men
				// able to capture kings.
				if (n > 0)
				{
					int[] r = rules[n - 1];
					p.BoardSize = r[0]; p.Global_MustTake = r[1] > 0; p.Global_MustTake_Rules = r[1];
					p.Global_TakeBackWards = r[2] == 1; p.Global_KingLongMoves = r[3] == 1; p.WhoStartsFirst = r[4];
					p.CheckersPosition = r[5]; p.MenCanCaptureKings = r[6] == 1;
					p.Global_MustTake_KingCaptureFirst = r[7] == 1; p.AutoBecomeKing = r[8] == 1;
				}
				// Each profile gets a 96 × 64 flag from "flag_n.png", where n is its index.
				p.Flag = GE.loadresource("flag_" + n + ".png", flagRect);
				Profiles.add(p);
				// Level rows are seeded only for a profile without any, so counters survive
				// restarts.
				if (DatabaseUtils.queryNumEntries(db, "STATS", "PROFILE_ID=?", new String[]{Integer.toString(n)}) == 0)
					for (int level = 0; level <= 4; level++)
						db.execSQL("INSERT INTO STATS (PROFILE_ID,LEVEL_ID) VALUES (?,?)", new Object[]{n, level});
			}
			SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
			Global_Music = settings.getBoolean("Global_Music", Global_Music);
			Global_Sound = settings.getBoolean("Global_Sound", Global_Sound);
			Global_Vibrate = settings.getBoolean("Global_Vibrate", Global_Vibrate);
			Global_ShowMoves = settings.getBoolean("Global_ShowMoves", Global_ShowMoves);
			Global_AutoMove = settings.getBoolean("Global_AutoMove", Global_AutoMove);
			Global_UNDO = settings.getBoolean("Global_UNDO", Global_UNDO);
			// The stored default -1 means follow the device.
			Global_Language = settings.getInt("Global_Language", -1);
			Global_BoardGraphics = settings.getInt("Global_BoardGraphics", Global_BoardGraphics);
			Global_BackgroundGraphics = settings.getInt("Global_BackgroundGraphics", Global_BackgroundGraphics);
			Global_PlayerColor = settings.getInt("Global_PlayerColor", Global_PlayerColor);
			Global_Difficulty = settings.getInt("Global_Difficulty", Global_Difficulty);
			Global_RushMode = settings.getInt("Global_RushMode", Global_RushMode);
			Global_OnlineProfile = settings.getInt("Global_OnlineProfile", Global_OnlineProfile);
			Global_Profile = settings.getInt("Global_Profile", 1);
			// Profile 0 holds the rules in use: those saved, else the chosen profile's.
			setProfile(Global_Profile);
			GameProfile p = Profiles.get(0);
			p.BoardSize = settings.getInt("Global_BoardSize", p.BoardSize);
			p.Global_MustTake = settings.getBoolean("Global_MustTake", p.Global_MustTake);
			p.Global_MustTake_Rules = settings.getInt("Global_MustTake_Rules", p.Global_MustTake_Rules);
			p.Global_TakeBackWards = settings.getBoolean("Global_TakeBackWards", p.Global_TakeBackWards);
			p.Global_KingLongMoves = settings.getBoolean("Global_KingLongMoves", p.Global_KingLongMoves);
			p.Global_MustTake_KingCaptureFirst = settings.getBoolean("Global_MustTake_KingCaptureFirst", p.Global_MustTake_KingCaptureFirst);
			p.AutoBecomeKing = settings.getBoolean("AutoBecomeKing", p.AutoBecomeKing);
			p.MenCanCaptureKings = settings.getBoolean("MenCanCaptureKings", p.MenCanCaptureKings);
			p.CheckersPosition = settings.getInt("CheckersPosition", p.CheckersPosition);
			p.WhoStartsFirst = settings.getInt("WhoStartsFirst", p.WhoStartsFirst);
			// ReadPlayerRank with a profile index does not store its result, so this loop stores
			// each rating.
			for (int n = 0; n < 8; n++)
				Profiles.get(n).PlayerRating = ReadPlayerRank(n);
			// Restores the ad counter saved in onStop.
			interstitial_shows = getSharedPreferences("all", MODE_PRIVATE).getLong("interstitial_shows", interstitial_shows);
			GE.font = Typeface.DEFAULT;
			GE.font_symbol = Typeface.DEFAULT_BOLD;
			GE.LoadBackground();
			GE.ReloadGraphics();
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			// Runs on the UI thread after loading.
			mShadowMaxShift = 10;
			new GameActivity$13(GameActivity.this).run();
			// The banner is created here, so ShowAd does nothing before startup ends.
			adView = new AdView(GameActivity.this);
			ResetGameResources();
			GotoMainMenu(false);
		}
	}

	/**
	 * Receives a discovered endpoint id and the name it advertises.
	 */
	public final void onEndpointFound(String endPointId, String service_name)
	{
		// The three lists stay aligned by index, and the visible list gets the name when it
		// exists.
		list_devicename.add(service_name);
		list_deviceadres.add(endPointId);
		list_deviceposition.add(-1);
		if (LanDevices != null)
		{
			LanDevices.add(service_name);
			LanDevices.notifyDataSetChanged();
		}
	}

	public final void onEndpointLost()
	{

		// Clears the peer whichever endpoint was lost; the device lists keep their entries.
		remoteLANEndpointId = "";

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{

		// While the shared dialog shows, every key is consumed here.
		if (dialog != null && dialog.isShowing()) return true;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back on the connection screens returns to the multiplayer menu; during a game it
			// opens the in-game menu; on the main menu it closes the app; elsewhere it goes to the
			// main menu.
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

		// Settings are saved on every pause.
		isActivityActive = false;

		{SaveSettings();}
		// The gyro listener and its polling timer exist only when GH.mStarted is set, so both are
		// stopped only then.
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

		// Music stops on a task; if starting the task fails, the player is stopped and released
		// here instead.
		try {
			GameActivity$stop_music_Task task = new GameActivity$stop_music_Task(this);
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
			// Each resume also tries to load an interstitial.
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
		// Orientation is applied again on every resume.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		SetAnimationScale();

		{GH.mStarted = false;
			// GH.mStarted ends true only when the device has a gyroscope, which then feeds GH at
			// game rate.
			Sensor gyroscope = GH.mManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
			if (gyroscope != null)
			{	GH.mStarted = true;
				GH.reset();
				GH.mManager.registerListener(GH,
						gyroscope,
						SensorManager.SENSOR_DELAY_GAME);

			}

		}
		if (GH.mStarted)
		{
			// The gyro angles move the buttons' shadows; GH is polled every 60 ms.
			myTimer = new Timer();
			myTimer.schedule(new GameActivity$18(this), 0, 60);
		}
		// Created again after onStop cleared it.
		if (SoundM == null) SoundM = new SoundManager(this);
		GameActivity$play_music_Task task = new GameActivity$play_music_Task(this);
		task.execute();
		isActivityActive = true;
	}

	public final void onSignInSucceeded()
	{
		// Remembering the sign-in makes onStart sign in again on later launches.
		SharedPreferences PlayerPr = getSharedPreferences("opt_dat", MODE_PRIVATE);
		SharedPreferences.Editor editor = PlayerPr.edit();
		editor.putBoolean("connectOnStart", true);
		editor.apply();

		// The Games client is built for this signed-in account.
		GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this);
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
		// On success the player name and id are kept in "opt_dat".
		task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new GameActivity$161(this));
		// A match request waiting on sign-in checks sign-in once more.
		if (startMatch)
		{	startMatch = false;
			try
			{if (!isSignedIn()) beginUserInitiatedSignIn();
			}
			catch (Exception ey)
			{
			}

		}

		// A leaderboard requested before sign-in opens now.
		if (showLeaderBoard>-1)
		{
			ShowLeaderBoard(showLeaderBoard);

			showLeaderBoard=-1;

		}
		// Every profile's rating is submitted.
		for (int x = 0; x < Profiles.size(); x++)
		{
			SubmitScore(Profiles.get(x).PlayerRating,Profiles.get(x).LeaderBoard);
		}

	}

	@Override
	public void onStart() {
		SharedPreferences Options = getSharedPreferences("opt_dat", MODE_PRIVATE);
		if (Options.getBoolean("connectOnStart", false)) beginUserInitiatedSignIn();
		// The player name and id are read back from "opt_dat".
		PlayerName = Options.getString("PlayerName", "");
		PlayerIdGoogleGames = Options.getString("PlayerNameID", "");
		super.onStart();
		Runnable task = this::LoadInterstitial;
		// LoadInterstitial runs 500 ms after start, through a handler on this thread.
		new Handler().postDelayed(task, 500);
		try{
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		} catch (Exception | Error e) {
		}
		// Remote config values are read on a task.
		GameActivity$readFBParams_Task readFBParams=new GameActivity$readFBParams_Task(this);
		readFBParams.execute();
	}

	@Override public void onStop()
	{
		// Sync Setting on exit
		SharedPreferences prefs = getSharedPreferences("all", MODE_PRIVATE);
		// The sign-in state and the ad count are saved on every stop.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("autostart", isSignedIn());
		editor.putLong("interstitial_shows", interstitial_shows);
		editor.apply();



		// The sound manager is dropped; onResume creates a new one.
		SoundManager.act = null;
		SoundM = null;

		// Stopping the activity ends any Bluetooth or LAN connection.
		StopBT();

		{
			super.onStop();
		}
	}

	public void play_sound(int resid) {
		// Plays synchronously through run() on the calling thread; errors are ignored.
		if (Global_Sound && SoundM != null) try {
			new SoundPlayTask(SoundM, resid, 0).run();
		} catch (Exception cantHappen) {
		}

	}

	@Override
	public void setContentView(View view) {
		// Only this View overload applies the animation scale again; the layout-id calls in this
		// class go to the base method.
		super.setContentView(view);
		SetAnimationScale();
	}

	public void setProfile(int profile_id) {
		// Copies a preset's rules into profile 0; title, flag, rating and leaderboard are not
		// copied, and 0 itself changes nothing.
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

	/**
	 * Callers pass their own Dialog, so they keep a reference with which their listeners can
	 * dismiss it.
	 */
	public final void show_YES_NO(final Dialog dialog, String Dialog_Text, String
			Dialog_Body, View.OnClickListener Accepted_Listener, View.OnClickListener Rejected_Listener)
	{

		// The dialog is 95% × 35% of the screen, with a title, an optional body and a five-slot
		// bar.
		change_locale_if(false);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		RelativeLayout BG_Layout = new DialogBG(this);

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
		// Slots in order: a blank, X (reject), a blank, Y (accept) and a blank. Neither listener
		// is wrapped, so each must dismiss the dialog itself, as showLikeMeDialog does.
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

		if (Dialog_Body != null)
		{
			final TextView body_txt = new TextView(GameActivity.this);
			body_txt.setText(Dialog_Body);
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
			if(GE.dialogBG!=null) GE.dialogBG.recycle();GE.dialogBG = GE.cropCenter(GE.mainBG,
					Dialog_W,Dialog_H);

			window.setLayout(Dialog_W, Dialog_H);
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			window.setWindowAnimations(R.style.ListAnimation);
	}

	// Errors while showing are ignored.
	try
	{dialog.show();}
	catch (Exception cantHappen)
	{}

	}
	public void show_message(String Dialog_Text, String text, float text_size_scale){// set multiplier for text size

	try
	{change_locale_if(false);

		// Uses its own local dialog, not the shared field, so it can appear over another dialog;
		// back and the D slot close it.
		final Dialog dialog = new Dialog(this) {
			@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dismiss();
				}
				return super.onKeyDown(keyCode, event);
			}
		};
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		RelativeLayout BG_Layout = new DialogBG(this);

		int Dialog_W =      (int) (0.95f *GE.metrics.widthPixels);
		int Dialog_H =      (int) (0.65f* GE.metrics.heightPixels);

		//menu
		MainMenu in_dialog_M = new MainMenu(this);
		in_dialog_M.ITEMS_COUNT=5;
		in_dialog_M.isDialog=true;

		View.OnClickListener Dismiss_Listener = new View.OnClickListener() {
			@Override public void onClick(View vv) {
				try {dialog.dismiss();}catch (Exception cantHappen) {}
			}
		};

		in_dialog_M.item_txt.add("D");
		in_dialog_M.item_clicks.add(Dismiss_Listener);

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
			// text_size_scale multiplies a base size of 8% of screen width; 1.0 keeps the base
			// size.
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
		// Any error while building or showing is ignored, so the message simply does not appear.
		dialog.show();
	}
	catch (Exception ey)
	{
	}

}

}
