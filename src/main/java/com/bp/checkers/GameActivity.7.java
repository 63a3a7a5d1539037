package com.bp.checkers;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.bp.checkers.BT.BluetoothController;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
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
import com.google.android.gms.games.Games;
import com.google.android.gms.internal.nearby.zzbd;
import com.google.android.gms.internal.nearby.zzbl;
import com.google.android.gms.internal.nearby.zzbn;
import com.google.android.gms.internal.nearby.zzbz;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public class GameActivity extends Activity {
    public final GraphicsEngine GE = new GraphicsEngine(this);

    // Locales available for translation
    public final String[] Language_code = {"en", "bg", "ru", "de", "it", "es", "fr"};

    // Language in use
    public int Global_Language = 0;
    // Database to store stats
    public SQLiteDatabase db;

    //Rush progress view
    public RushView RV;
    /**
     * This is indexed by the rush type, so valid types are 0 to 5. Index 0 means no rush:
     * StartGame creates a RushView only for values above 0.
     */
    public final int[] RushMode = {0, 4, 5, 6, 7, 30};

    // User Profiles
    public final ArrayList Profiles = new ArrayList<>();

    // Current screen
    public int CurrentScreen;
    public Dialog dialog = null;

    // Bluetooth objects
    public BluetoothController mBTController;
    // LAN Stuff
    public int mLANHost = -1;

    public String remoteLANEndpointId = "";
    /**
     * This is 1 while a connection request is outstanding and 0 after a failed one. A successful
     * request leaves it at 1, so later connectToLAN calls return early.
     */
    public int LANconnecting = -1;

    /**
     * Each StartGame call appends "StartGame-<type>|".
     */
    public String dump_bug;

    /**
     * A final field with no initializer must be assigned in every constructor.
     */
    public final ConnectionLifecycleCallback mConnectionLifecycleCallback;

    /**
     * Game_Profile1 must be a valid index into Profiles, otherwise get throws. Rule overrides
     * happen before GameClass is built and GD is filled.
     */
    public final void StartGame(int Level, int Game_Type, int Game_Profile1, int Rows,
                                int First_Player, int Difficulty,
                                int Rush_Type, boolean Undo_Word, int DailyType, int[] DailyDate, int[] Cups, int PlayerType,
                                int Board_Size, int Skypea_Opt) {
        Log.d("Checkers", "StartGame");
        dump_bug += "StartGame-" + Integer.toString(Game_Type) + "|";

        ChangeScreen(69);// starting game

        // Send Profile Board size and Game Rules
        if (Level == 2 && Game_Type > 1 && (mLANHost == 0 || ((mBTController != null) && (mBTController.server)))) {
            // The message is one comma-separated line of 15 positional fields: the "4" tag,
            // profile index, profile board size, must-take, must-take rules, king long moves, take
            // backwards, rows, columns, first square white, Skypea_Opt, men capture kings, king
            // capture first, auto king, and a closing 0. Booleans go as 1 or 0. For example:
            // "4,0,8,1,0,1,0,8,8,0,1,0,0,1,0". Inserting or moving a field shifts every field
            // after it.
            String ProfileData = "";
            ProfileData += "4,";//type
            ProfileData += Integer.toString(Game_Profile1);
            ProfileData += ",";
            ProfileData += Integer.toString(((GameProfile) Profiles.get(Game_Profile1)).BoardSize);
            ProfileData += ",";
            ProfileData += Integer.toString(((GameProfile) Profiles.get(Game_Profile1)).Global_MustTake ? 1 : 0);
            ProfileData += ",";
            ProfileData += Integer.toString(((GameProfile) Profiles.get(Game_Profile1)).Global_MustTake_Rules);
            ProfileData += ",";
            ProfileData += Integer.toString(((GameProfile) Profiles.get(Game_Profile1)).Global_KingLongMoves ? 1 : 0);
            ProfileData += ",";
            ProfileData += Integer.toString(((GameProfile) Profiles.get(Game_Profile1)).Global_TakeBackWards ? 1 : 0);
            ProfileData += ",";
            ProfileData += Integer.toString(Board_Size);//level rows
            ProfileData += ",";
            ProfileData += Integer.toString(Board_Size);//level columns
            ProfileData += ",";
            ProfileData += Integer.toString(((GameProfile) Profiles.get(Game_Profile1)).FirstSquareisWhite ? 1 : 0);
            ProfileData += ",";
            ProfileData += Integer.toString(Skypea_Opt);
            ProfileData += ",";
            ProfileData += Integer.toString(((GameProfile) Profiles.get(Game_Profile1)).MenCanCaptureKings ? 1 : 0);
            ProfileData += ",";
            ProfileData += Integer.toString(((GameProfile) Profiles.get(Game_Profile1)).Global_MustTake_KingCaptureFirst ? 1 : 0);
            ProfileData += ",";
            ProfileData += Integer.toString(((GameProfile) Profiles.get(Game_Profile1)).AutoBecomeKing ? 1 : 0);
            ProfileData += ",";
            ProfileData += "0";
            Log.d("Checkers", "StartGameRun-" + ProfileData);
            SendData(Game_Type, ProfileData);

            // Disable Online Menu Rules
            Rush_Type = 0;
            Undo_Word = false;
            Rows = Board_Size;
        }

        if (Level == 2 && Game_Type == 1) {
            Rush_Type = 0;
            Undo_Word = false;
        }

        // Game_Type 4 always plays rush index 5, which is RushMode[5] = 30, even when the profile
        // was sent above.
        if (Level == 2 && Game_Type == 4) {
            Rush_Type = 5;
            Undo_Word = false;
        }

        final GameClass chess = new GameClass(this, First_Player,
                Rows, Board_Size, Level,
                Game_Type, Skypea_Opt, PlayerType);

        GameInfoView GI = new GameInfoView(this);
        GI.GC = chess;

        // CUSTOM GAME RULES
        chess.GD.MustTake_Rules = ((GameProfile) Profiles.get(Game_Profile1)).Global_MustTake_Rules;
        chess.GD.FirstSquareisWhite = ((GameProfile) Profiles.get(Game_Profile1)).FirstSquareisWhite;
        chess.GD.MenCanCaptureKings = ((GameProfile) Profiles.get(Game_Profile1)).MenCanCaptureKings;
        chess.GD.Profile = Game_Profile1;

        // Undo_Word already carries the Level 2 overrides made above.
        chess.GD.Undo = Undo_Word;

        chess.GD.KingLongMoves = ((GameProfile) Profiles.get(Game_Profile1)).Global_KingLongMoves;
        chess.GD.MustTake_Rules = ((GameProfile) Profiles.get(Game_Profile1)).Global_MustTake_Rules;
        chess.GD.MustTake = ((GameProfile) Profiles.get(Game_Profile1)).Global_MustTake;
        chess.GD.TakeBackWards = ((GameProfile) Profiles.get(Game_Profile1)).Global_TakeBackWards;
        chess.GD.Difficulty = Difficulty;
        chess.GD.AutoBecomeKing = ((GameProfile) Profiles.get(Game_Profile1)).AutoBecomeKing;

        chess.GD.DailyType = DailyType;
        chess.GD.DailyDate = DailyDate;

        chess.GD.RushMode = Rush_Type;

        final MainMenu ChessBT = new MainMenu(this);
        // Five entries are added when undo is enabled and three otherwise.
        ChessBT.ITEMS_COUNT = 5;

        class MyLittleClick implements View.OnClickListener {
            public void onClick(View v) {
            }
        }
        MyLittleClick clo = new MyLittleClick();
        // item_txt and item_clicks are parallel lists, so a label and its listener must always be
        // added together.
        ChessBT.item_txt.add("H");
        ChessBT.item_clicks.add(clo);

        // Space
        class MyLittleNothing implements View.OnClickListener {
            public void onClick(View v) {
            }
        }
        MyLittleNothing nothin_item = new MyLittleNothing();
        // An empty label with a no-op listener keeps a blank slot between entries.
        ChessBT.item_txt.add("");
        ChessBT.item_clicks.add(nothin_item);

        // EXIT
        class MyLittleExit implements View.OnClickListener {
            public void onClick(View v) {
                ExitGame();
            }
        }
        MyLittleExit ex = new MyLittleExit();
        ChessBT.item_txt.add("E");
        ChessBT.item_clicks.add(ex);

        // Restart and Undo exist only with undo enabled, and Level 2 games always turn undo off
        // above.
        if (chess.GD.Undo) {
            // Restart Click
            class MyLittleRestart implements View.OnClickListener {
                public void onClick(View v) {
                    // ExitGame runs before the resets and the new StartGame. A restart always
                    // drops rush mode, daily type and daily date.
                    ExitGame();
                    // re-configure game resources
                    chess.GD.DXReset();
                    chess.GD.LanguageReset();

                    if (chess.GD.Level > 0) {
                        StartGame(chess.GD.Level, chess.GD.gameType, chess.GD.Profile, chess.GD.BoardSize, chess.GD.StartingPlayer, chess.GD.Difficulty, 0, chess.GD.Undo, 0, null, new int[]{}, chess.GD.MyPlayer, chess.GD.BoardSize, chess.GD.Skypea);
                    } else {
                        // Level 0 restarts use fixed settings: game type 1, profile 0, first
                        // player 1, difficulty 0, undo on, player type 1, Skypea 1.
                        StartGame(0, 1, 0, chess.Rows, 1, 0, 0, true, 0, null, new int[]{}, 1, chess.Rows, 1);
                    }
                }
            }
            MyLittleRestart res = new MyLittleRestart();
            ChessBT.item_txt.add("R");
            ChessBT.item_clicks.add(res);

            // Undo Click
            class MyLittleUndo implements View.OnClickListener {
                public void onClick(View v) {
                    // A tap is ignored while UndoTimer is set, so overlapping undos cannot start.
                    if (chess.UndoTimer == null) {
                        chess.MakeUndo();
                    }
                }
            }
            MyLittleUndo und = new MyLittleUndo();
            ChessBT.item_txt.add("U");
            ChessBT.item_clicks.add(und);
        }
        ((RelativeLayout) findViewById(R.id.activity_game)).addView(ChessBT);

        ((RelativeLayout) findViewById(R.id.activity_game)).addView(GI);

        if (chess.GD.RushMode > 0) {
            // RV survives between games, so the old view is removed to keep only one on screen.
            if (RV != null)
                ((RelativeLayout) findViewById(R.id.activity_game)).removeView(RV);
            RV = new RushView(this, RushMode[chess.GD.RushMode]);
            RV.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // This centres a square one twenty-second of the screen height, placed about a fifth
            // of the way down. For example, on a 1080x1920 screen: left = 540 - 87/2 = 497 and top
            // = 384 - 87 = 297, using integer division.
            rlp.setMargins(GE.metrics.widthPixels / 2 - GE.metrics.heightPixels / 22 / 2, GE.metrics.heightPixels / 5 - GE.metrics.heightPixels / 22, 0, 0);
            ((RelativeLayout) findViewById(R.id.activity_game)).addView(RV, rlp);
        }

        ((RelativeLayout) findViewById(R.id.activity_game)).addView(chess);

    }

    /**
     * Each teardown has its own try block, so a Nearby failure never skips the Bluetooth cleanup.
     * mLANHost is reset first.
     */
    public final void StopBT() {
        try {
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
                if (mBTController.isAvailable() || mBTController.isEnabled()) {
                    // Where we are going we don't need DISCOVERY !!!
                    mBTController.mBluetoothAdapter.cancelDiscovery();
                }
                mBTController.mBluetoothService = null;
                mBTController.mBluetoothAdapter = null;
                if (mBTController.mReceiver != null) {
                    // unregisterReceiver throws when the receiver is not registered. Catching it
                    // here keeps mBTController from being left set.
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

    /**
     * Scores below 1 are never submitted. Any Throwable from the leaderboard call is swallowed.
     */
    public final void SubmitScore(final int Score, final String leaderboard) {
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

    /**
     * Errors are swallowed, and the rank is reread in every case.
     */
    public void UpdateStatsStart(int Profile, int Level) {
        try {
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
     * For Level above 0, Winner 1 adds a win, 2 a loss and 3 a draw. For Level 0, a win is counted
     * when Winner equals GD.MyPlayer and a loss otherwise. An UPDATE on a missing (profile, level)
     * row changes nothing.
     */
    public void UpdateStatsEnd(int GameType, GameData GD, int Profile, int Level, int Winner, int p1_t, int Moves_To_End_Game) {
        String sql = "UPDATE STATS SET WINS=WINS+1 ";
        try {
            if (Level > 0) {
                if (Winner != 1) {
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
                sql += "DRAWS=DRAWS+1 ";
            }
            sql += " WHERE ";
            sql += " PROFILE_ID=" + Integer.toString(Profile);
            sql += " and LEVEL_ID=" + Integer.toString(Level);
            db.execSQL(sql);

            // Best time and best moves are recorded only for GameType 0 wins. A stored 0 counts as
            // no record yet. For example, with BESTTIME 120, a time of 95 replaces it and 130
            // leaves it unchanged. Both statements share one try block, so any failure skips the
            // rest.
            if (GameType == 0 &&
                    ((Winner == 1 && Level > 0) ||
                            (Level == 0 && Winner == GD.MyPlayer))) {
                // Update best game in time and moves
                sql = "UPDATE STATS SET BESTTIME=" +
                        Integer.toString(p1_t);
                sql += " WHERE ";
                sql += " PROFILE_ID=" + Integer.toString(Profile);
                sql += " and LEVEL_ID=" + Integer.toString(Level);
                sql += " and (BESTTIME>" + Integer.toString(p1_t);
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
        ReadPlayerRank(-1);
    }

    /**
     * Global_Language must be -1 to 6; -1 means index 0. The configuration is updated before
     * ResetGameResources so reloaded resources use the new language.
     */
    public final synchronized void change_locale(boolean full) {
        Locale locale;
        if (Global_Language == -1) {
            locale = new Locale(Language_code[0]);
        } else {
            locale = new Locale(Language_code[Global_Language]);
        }

        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        ResetGameResources();

        InvalidateAllMenuButtons(false);

        // Only the listed screens are rebuilt. ShowSetup runs on every full change.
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
        String localeApp;

        // This reads the app's resource configuration, which change_locale overwrites. After a
        // switch, a second call with the same language therefore does nothing.
        localeDevice = (Build.VERSION.SDK_INT < 24 ? getResources().getConfiguration().locale
                : getResources().getConfiguration().getLocales().get(0)).getLanguage();

        // Only a device language found in Language_code is adopted. Anything else falls back to
        // index 0.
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
            localeApp = Language_code[Global_Language];
            if (!localeDevice.equalsIgnoreCase(localeApp)) {
                change_locale(full);
            }
        }
    }

    /**
     * Any last signed-in account counts, whatever its scopes or expiry.
     */
    public final boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    // When not signed AND user wants to sign
    public final void beginUserInitiatedSignIn() {
        // Check if Google Play Services is installed on the device and up to date
        GoogleApiAvailability api = GoogleApiAvailability.zab;
        api.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);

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

        GoogleSignInResult opptionalRet = null;
        // from getEligibleSavedSignInResult()
        zzi.zzci.d("getEligibleSavedSignInResult()");

        if (options == null) {
            throw new NullPointerException("null reference");
        }

        zzq signInStore = zzq.zzd(context);

        GoogleSignInOptions savedOptions;
        // The saved options are read under the store's own lock.
        synchronized (signInStore) {
            savedOptions = signInStore.zzct;
        }

        if (savedOptions != null) {
            Account account3 = savedOptions.zah;
            Account account2 = options.zah;

            boolean isSameAccount = (account3 == null) ? (account2 == null) : account3.equals(account2);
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
                    opptionalRet = new GoogleSignInResult(signInAccount, Status.RESULT_SUCCESS);
                }
            }
        }

        OptionalPendingResultImpl OptionalPendingResult;
        // There are three outcomes: an eligible saved result, an immediate failed result when
        // isBasicSignIn, or an enqueued silent request. Only a successful task reaches
        // onSignInSucceeded; failures end silently.
        if (opptionalRet != null) {
            zzi.zzci.d("Eligible saved sign in result found");
            Preconditions.checkNotNull(opptionalRet, "Result must not be null");
            PendingResults$zac zac = new PendingResults$zac(apiClient);
            zac.setResult(opptionalRet);
            OptionalPendingResult = new OptionalPendingResultImpl(zac);
        } else if (isBasicSignIn) {
            GoogleSignInResult failedResult = new GoogleSignInResult(null, new Status(4, null));
            Preconditions.checkNotNull(failedResult, "Result must not be null");
            PendingResults$zac zac2 = new PendingResults$zac(apiClient);
            zac2.setResult(failedResult);
            OptionalPendingResult = new OptionalPendingResultImpl(zac2);
        } else {
            zzi.zzci.d("trySilentSignIn()");
            BaseImplementation$ApiMethodImpl silentSignIn =
                    apiClient.enqueue(new zzh(apiClient, context, options));
            OptionalPendingResult = new OptionalPendingResultImpl(silentSignIn);
        }

        GoogleSignInClient$zzd signInCallback = GoogleSignInClient.zzbv;
        PendingResultUtil$zaa googleSignInAccountFromOptionalResult = PendingResultUtil.zaa;

        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        zap zapSignInResult = new zap(OptionalPendingResult, taskCompletionSource, signInCallback, googleSignInAccountFromOptionalResult);
        OptionalPendingResult.zaa.addStatusListener(zapSignInResult);

        // Await completion of the silent sign-in
        taskCompletionSource.zza.addOnCompleteListener(
                this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            onSignInSucceeded();
                        }
                    }
                });
    }

    public final void connectToLAN(String endpointId) {
        if (LANconnecting == 1) {
            return;
        }
        LANconnecting = 1;
        remoteLANEndpointId = endpointId;

        try {
            // Discovery is stopped before requesting a connection. A failure to stop is ignored so
            // the request still goes out.
            Nearby.getConnectionsClient(this).stopDiscovery();
        } catch (Exception e) {
        }

        Nearby.getConnectionsClient(this).requestConnection(
                (String) null, endpointId, mConnectionLifecycleCallback)
                .addOnCompleteListener(new OnCompleteListener<Void>() {

                    @Override
                    public void onComplete(Task<Void> task) {
                        // A failed request allows a new connection attempt
                        if (!task.isSuccessful() && LANconnecting == 1) {
                            LANconnecting = 0;
                        }
                    }
                });
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // getAction reports ACTION_UP only for the last finger lifted. The touch is still
        // dispatched normally afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LoadInterstitial();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code pass through untouched. A cancelled or failed result
        // is ignored.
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
        super.onConfigurationChanged(configuration);
        // sensor portrait
        setRequestedOrientation(7);
    }
}
