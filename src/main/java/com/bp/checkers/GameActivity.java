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

public class GameActivity extends Activity {

    public MediaPlayer mplayer_music = null;

    public SoundManager SoundM = null;


    public ArrayAdapter LanDevices;
    /**
     * These lists are indexed together. The endpoint callbacks change only the name and address
     * lists.
     */
    public final LinkedList list_devicename = new LinkedList();
    public final LinkedList list_deviceadres = new LinkedList();
    public final LinkedList list_deviceposition = new LinkedList();
    public int mLANHost = -1;
    /**
     * An empty string means there is no connected Nearby endpoint. It is cleared on a failed
     * result or a disconnect.
     */
    public String remoteLANEndpointId = "";
    public int LANconnecting = -1;
    public boolean isActivityActive = false;
    public GyroHelper GH = null;
    public final GraphicsEngine GE = new GraphicsEngine(this);
    public RushView RV;
    public Timer myTimer = null;
    public float mShadowShiftX = 0.0f;
    public float mShadowShiftY = 0.0f;
    public float mShadowMaxShift = 0.0f;
    public GameClass CurrentGameClass = null;
    public boolean Global_UNDO = true;
    public int Global_Difficulty = 3;
    public int Global_PlayerColor = 2;
    public int Global_Profile = -1;
    public int Global_OnlineProfile = 0;
    public int Global_RushMode = 0;
    public int Global_BoardGraphics = 0;
    public int Global_BackgroundGraphics = 0;
    public boolean Global_Music = true;
    public boolean Global_Sound = true;
    public boolean Global_Vibrate = true;
    public int Global_Language = 0;
    public boolean Global_ShowMoves = true;
    public boolean Global_AutoMove = false;
    public String CountryID = "";
    public final String[] BackGround_names = {"Dark", "Old"};
    public final String[] BoardGraphics_names = {"Black", "Classic", "Metal"};
    public final String[] Language_names = {"English", "Български", "Русский", "Deutsch", "Italiano", "Español", "Français"};
    /**
     * Parallel to Language_names by index.
     */
    public final String[] Language_code = {"en", "bg", "ru", "de", "it", "es", "fr"};
    public final String[] Difficulty_names = {"Learning", "Easy", "Normal", "Hard"};
    /**
     * Parallel to BoardSize_txt. The setup message sends an index into this array, not a size.
     */
    public final int[] BoardSize = {6, 8, 10, 12, 14};
    public final String[] BoardSize_txt = {"6X6", "8X8", "10X10", "12x12", "14x14"};
    public final String[] capture_rule_txt = {"", "any men", "max men", "max men and kings"};
    /**
     * Parallel to RushMode_txt. Values are seconds per move, and 0 means off.
     */
    public final int[] RushMode = {0, 4, 5, 6, 7, 30};
    public final String[] RushMode_txt = {"off", "4 sec", "5 sec", "6 sec", "7 sec", "30 sec"};
    public final ArrayList Profiles = new ArrayList();
    public Dialog dialog = null;
    public static long show_click_ad = 0;
    public static int checker_counter = 0;
    public boolean onPauseAfterInterstitial = false;
    public ArrayAdapter ma;
    public SQLiteDatabase db;
    public static FirebaseRemoteConfig mFirebaseRemoteConfig;
    public FirebaseAnalytics mFirebaseAnalytics;
    public AdView adView;
    public InterstitialAd mInterstitialAd;
    public Boolean NOADDS_ONCE = false;
    public long interstitial_shows = 1;
    public int admob_screen = -1;
    public static long interstitial_last_shown_time = -1;
    public static long interstitial_last_load_time = -1;
    /**
     * 120000 ms is 2 minutes.
     */
    public static long loadinterstitial_interval = 120000;
    public static long cpu_speed = -1;

    public Boolean is_loading_interstitial = false;
    public Thread.UncaughtExceptionHandler defaultUEH;
    public int CurrentScreen = 0;
    public String dump_bug = "";
    public boolean M_Coarse_Allow = false;
    public BluetoothController mBTController = null;
    public Dialog waitdialog = null;
    public boolean startMatch = false;
    public int showLeaderBoard = -1;
    public String PlayerName = "";
    public String PlayerIdGoogleGames = "";
    public final EndpointDiscoveryCallback mEndpointDiscoveryCallback = new EndpointDiscoveryCallback() {
        @Override
        public void onEndpointFound(String endpointId, DiscoveredEndpointInfo info) {
            // Endpoints are deduplicated by id. The name and the id are added together, so
            // list_devicename and list_deviceadres stay parallel, index for index.
            if (!list_deviceadres.contains(endpointId)) {
                list_devicename.add(info.getEndpointName());
                list_deviceadres.add(endpointId);
            }
        }

        @Override
        public void onEndpointLost(String endpointId) {
            // Both lists drop the same index to keep names aligned with ids. An unknown id gives
            // -1 and is ignored.
            int index = list_deviceadres.indexOf(endpointId);
            if (index >= 0) {
                list_deviceadres.remove(index);
                list_devicename.remove(index);
            }
        }
    };
    public final ConnectionLifecycleCallback mConnectionLifecycleCallback = new ConnectionLifecycleCallback() {
        @Override
        public void onConnectionInitiated(String endpointId, ConnectionInfo connectionInfo) {
            remoteLANEndpointId = endpointId;
        }

        @Override
        public void onConnectionResult(String endpointId, ConnectionResolution result) {
            if (result.getStatus().getStatusCode() != ConnectionsStatusCodes.STATUS_OK) {
                remoteLANEndpointId = "";
            }
        }

        @Override
        public void onDisconnected(String endpointId) {
            remoteLANEndpointId = "";
        }
    };

    // Asks the player whether they like the game.
    public static void showLikeMeDialog(final GameActivity activity) {
        String string = activity.getString(R.string.id_Like_me);
        final Dialog likeDialog = new Dialog(activity);
        activity.show_YES_NO(likeDialog, "", string, new View.OnClickListener() {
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
        // A value of 0 turns the tip off completely.
        if (show_click_ad != 0L) {
            boolean showTip = false;
            SharedPreferences sharedPreferences = activity.getSharedPreferences("all", 0);
            // A missing first-run time defaults to now, which gives 0 days. Integer division
            // truncates, so 71 hours counts as 2 days, and "days > 2" needs at least 72 hours.
            long days = (System.currentTimeMillis()
                    - sharedPreferences.getLong("firtst_runtime", System.currentTimeMillis())) / 1000L / 60L / 60L / 24L;
            if (sharedPreferences.getLong("showtip2", 0L) > 0L) {
                // Hours since the tip was last shown. For example, 121 hours passes the check and
                // 120 hours does not.
                showTip = (System.currentTimeMillis() - sharedPreferences.getLong("showtip2", 0L)) / 1000L / 60L / 60L > 120L;
            } else if (sharedPreferences.getInt("runtimecount", 0) > 3 && days > 2L) {
                showTip = true;
                // The timestamp is written as soon as the first-run conditions hold, even when
                // reason is not 1. Later calls then go through the 120-hour branch above.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("showtip2", System.currentTimeMillis());
                editor.apply();
            }
            // && binds tighter than ||, so this is (showTip && reason == 1) || (reason == 2 &&
            // every 8th interstitial count). Reason 2 ignores the 120-hour gate. With
            // interstitial_shows at 8, 16 or 24 it always shows the tip.
            if (showTip && reason == 1 || reason == 2 && activity.interstitial_shows % 8L == 0L) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("showtip2", System.currentTimeMillis());
                editor.apply();
                Toast.makeText(activity, activity.getString(R.string.id_clickadd), Toast.LENGTH_LONG).show();
            }
        }
    }

    // Handles a comma separated message of 15 fields received from the other player.
    public static void parseIncomeData(final GameActivity activity, String data, final int connectionType) {
        if (data.length() > 0 && data.length() < 200) {
            String[] fields = data.split(",");
            // String.split drops trailing empty strings, so a message that ends in empty fields
            // has fewer than 15 parts and is ignored as a whole.
            if (fields.length == 15) {
                // Type 4 sets up a new game. Fields 1 to 13 are checked as integers before
                // anything is parsed, so the parseInt calls below cannot throw. Field 14 is never
                // read.
                if (fields[0].equalsIgnoreCase("4") && isIntegerFields(fields, 1, 13)) {
                    int boardSizeIndex = Integer.parseInt(fields[2]);
                    // The board size index is checked before the wait dialog is touched, so a bad
                    // index leaves the current state as it is.
                    if (boardSizeIndex < 0 || boardSizeIndex >= activity.BoardSize.length) {
                        return;
                    }
                    Dialog waitdialog = activity.waitdialog;
                    if (waitdialog != null) {
                        waitdialog.dismiss();
                    }
                    int playerColor = Integer.parseInt(fields[1]);
                    int takeBackWards = Integer.parseInt(fields[7]);
                    Log.d("Checkers", "StartGame-ParseIncomeData");
                    // The game is started first and the rule fields are applied afterwards to the
                    // new view's GD. Fields 8 and 10 go both into StartGame and into GD.
                    activity.StartGame(2, connectionType, playerColor, takeBackWards, activity.BoardSize[boardSizeIndex], 1, 0,
                            false, -1, new int[]{0, 0, 0}, new int[]{0, 0, 0, 0, 0}, -1, Integer.parseInt(fields[8]),
                            Integer.parseInt(fields[10]));
                    // There is no null check here, so StartGame must leave a view with id game_id
                    // in place.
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
                // Type 2 is one opponent move: from, to and move type. It is dropped when no game
                // view exists.
                if (fields[0].equalsIgnoreCase("2") && isIntegerFields(fields, 1, 3)) {
                    int from = Integer.parseInt(fields[1]);
                    int to = Integer.parseInt(fields[2]);
                    int moveType = Integer.parseInt(fields[3]);
                    GameClass gc = (GameClass) activity.findViewById(R.id.game_id);
                    if (gc != null) {
                        gc.DoOtherPLayerMoves(1, from, to, moveType);
                    }
                }
                // Type 8 restarts the current game and first closes any open dialog.
                if (fields[0].equalsIgnoreCase("8") && activity.findViewById(R.id.game_id) != null) {
                    GameClass gc = (GameClass) activity.findViewById(R.id.game_id);
                    Dialog dialog = activity.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.dialog.dismiss();
                        activity.dialog = null;
                    }
                    gc.NewGame();
                }
                // Type 9 closes the wait dialog (only for connection type 4) and the general
                // dialog, then returns to the main menu.
                if (fields[0].equalsIgnoreCase("9")) {
                    GameClass gc = (GameClass) activity.findViewById(R.id.game_id);
                    if (gc != null && gc.GD != null && connectionType == 4) {
                        // Dialog changes are posted to the UI thread, so this handler may be
                        // called from another thread.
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
                    // On screen 69, an unfinished game (no Winner above 0) has its rush timer
                    // paused before leaving.
                    if (activity.CurrentScreen == 69) {
                        GameClass currentGame = (GameClass) activity.findViewById(R.id.game_id);
                        if (!(currentGame != null && currentGame.GD.Winner > 0)) {
                            final boolean unfinished = true;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (unfinished) {
                                        activity.RushPause();
                                    }
                                }
                            });
                        }
                        activity.GotoMainMenu(false);
                    }
                    activity.GotoMainMenu(false);
                }
                // In type 5, field 1 is compared as text. "0" is a draw offer, "1" accepts an
                // offer, and any other value, such as "00", counts as a refusal.
                if (fields[0].equalsIgnoreCase("5")) {
                    if (fields[1].equalsIgnoreCase("0")) {
                        // The rush timer stays paused while the offer is open. "Yes" ends the game
                        // as a draw (3) and "No" resumes the timer.
                        activity.RushPause();
                        final GameClass gc = (GameClass) activity.findViewById(R.id.game_id);
                        String string = activity.getString(R.string.id_propose_draw);
                        final Dialog drawDialog = new Dialog(activity);
                        activity.show_YES_NO(drawDialog, "", string, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                drawDialog.dismiss();
                                if (gc != null) {
                                    gc.CheckWinnerOrDraw(3);
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                drawDialog.dismiss();
                                activity.RushResume();
                            }
                        });
                    } else if (fields[1].equalsIgnoreCase("1")) {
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
     * Checks the range from..to inclusive and returns false at the first value that is not an
     * integer, including an empty string. An index out of range is not caught, so "to" must be
     * below fields.length.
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

    /**
     * Posted to the UI thread so this can be called from any thread. A null adView is ignored.
     */
    public static void setAdViewVisible(final GameActivity activity, final boolean visible) {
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
        // An empty ConnecttoMAC means no attempt is pending. It is set below before connecting, so
        // repeated calls do nothing until it is reset to empty.
        if (activity.mBTController.ConnecttoMAC.equalsIgnoreCase("")) {
            BluetoothController mBTController = activity.mBTController;
            String address = device.getAddress();
            // Throws instead of returning when the adapter is missing or disabled.
            if (!mBTController.isAvailable() || !mBTController.isEnabled()) {
                throw new RuntimeException("Bluetooth is not avaliable!");
            }
            // Discovery is cancelled first because an ongoing discovery slows down or blocks a new
            // Bluetooth connection.
            if (mBTController.mBluetoothAdapter.isDiscovering()) {
                mBTController.mBluetoothAdapter.cancelDiscovery();
            }
            BluetoothService mBluetoothService = mBTController.mBluetoothService;
            if (mBluetoothService != null) {
                mBTController.ConnecttoMAC = address;
                BluetoothDevice remoteDevice = mBTController.mBluetoothAdapter.getRemoteDevice(address);
                // Locking the service makes the state check, the socket closes and the thread swap
                // one step for other users of the same lock.
                synchronized (mBluetoothService) {
                    // In state 2, a pending connect thread is closed and dropped before the
                    // replacement starts.
                    if (mBluetoothService.mState == 2) {
                        BluetoothService.ConnectThread mConnectThread = mBluetoothService.mConnectThread;
                        if (mConnectThread != null) {
                            try {
                                mConnectThread.mmSocket.close();
                            } catch (Exception e) {}
                            mBluetoothService.mConnectThread = null;
                        }
                    }
                    // Any connected thread is closed whatever the state. Close errors are ignored
                    // because the thread is discarded anyway.
                    BluetoothService.ConnectedThread mConnectedThread = mBluetoothService.mConnectedThread;
                    if (mConnectedThread != null) {
                        try {
                            mConnectedThread.mmSocket.close();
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
            // Cleared first so that a failed create leaves null and the start below is skipped.
            activity.mplayer_music = null;
            try {
                activity.mplayer_music = MediaPlayer.create(activity, R.raw.a);
            } catch (Exception e) {}
            MediaPlayer mplayer_music = activity.mplayer_music;
            if (mplayer_music != null) {
                mplayer_music.setAudioStreamType(AudioManager.STREAM_MUSIC);
                activity.mplayer_music.setLooping(true);
                activity.mplayer_music.start();
            }
        }
    }

    public static void stopMusic(GameActivity activity) {
        try {
            MediaPlayer mplayer_music = activity.mplayer_music;
            if (mplayer_music != null) {
                if (mplayer_music.isPlaying()) {
                    activity.mplayer_music.stop();
                }
                // Release runs whether or not playback was active. Any exception is swallowed so
                // that stopping music never fails the caller.
                activity.mplayer_music.release();
            }
        } catch (Exception e) {}
    }

    // Redraws the board, the active checker and the info panel.
    public static void invalidateGameViews(GameActivity activity) {
        // Each view is looked up separately because any of them may be absent on the current
        // screen.
        if (activity.findViewById(R.id.game_id) != null) {
            activity.findViewById(R.id.game_id).invalidate();
            GameClass gc = (GameClass) activity.findViewById(R.id.game_id);
            View activeChecker = gc.activeChecker;
            // The active checker is redrawn only while it is visible.
            if (activeChecker != null && activeChecker.getVisibility() == View.VISIBLE) {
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
        int sdk = Build.VERSION.SDK_INT;
        // Before API 23, permissions are granted at install time.
        if (sdk < 23) {
            activity.M_Coarse_Allow = true;
        } else if (ActivityCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION")
                != PackageManager.PERMISSION_GRANTED) {
            // The rationale is only a message, and the request is made either way. M_Coarse_Allow
            // is left unchanged here, and the answer comes back under request code 1.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION")) {
                activity.show_message("Permission", "The permission is needed for Bluetooth ot WiFi multiplayer", 1.0F);
            }
            String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION"};
            ActivityCompat.requestPermissions(activity, permissions, 1);
        } else {
            activity.M_Coarse_Allow = true;
        }
    }

    public static void shareOnFacebook(GameActivity activity) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.bp.checkers"))
                .build();
        ShareDialog dialog = new ShareDialog(activity);
        dialog.show(content);
    }

    public static void showFeedbackDialog(GameActivity activity) {
        // The locale is applied before the strings are read, so the list appears in the chosen
        // language.
        activity.change_locale_if(false);
        ArrayList<String> list = new ArrayList<>();
        list.add("1. " + activity.getString(R.string.id_i_like_it));
        list.add("2. " + activity.getString(R.string.id_i_dont_like_graphics));
        list.add("3. " + activity.getString(R.string.id_i_dont_like_ai1));
        list.add("4. " + activity.getString(R.string.id_i_dont_like_ai2));
        list.add("5. " + activity.getString(R.string.id_i_dont_like_rules));
        String string = activity.getString(R.string.id_feedback);
        final Dialog feedbackDialog = new Dialog(activity);
        // All five choices only close the dialog.
        activity.ShowListDialog(feedbackDialog, string, null, 1.0, list, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                feedbackDialog.dismiss();
            }
        }, null);
    }

}
