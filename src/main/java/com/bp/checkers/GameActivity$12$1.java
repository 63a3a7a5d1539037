package com.bp.checkers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class GameActivity$12$1
extends FullScreenContentCallback {
    public final GameActivity$12 parent;

    public GameActivity$12$1(GameActivity$12 parent) {
        super();
        this.parent = parent;
    }

    /**
     * admob_screen values 4, 6, 1 and 2 open their screens; -1 or lower opens none.
     * Unless NOADDS_ONCE is set, showClickAdTip(reason 2) may then show the click-ad tip.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        try {
            // Continue to the screen that was requested before the ad was shown
            if (this.parent.activity.admob_screen > -1) {
                if (this.parent.activity.admob_screen == 4) {
                    this.parent.activity.GotoDailyChallenge();
                }
                if (this.parent.activity.admob_screen == 6) {
                    this.parent.activity.GotoMultiPlayer();
                }
                if (this.parent.activity.admob_screen == 1) {
                    this.parent.activity.GotoBeforeGame(1, 1);
                }
                if (this.parent.activity.admob_screen == 2) {
                    this.parent.activity.GotoBeforeGame(2, 1);
                }
            }
            if (!this.parent.activity.NOADDS_ONCE) {
                GameActivity.showClickAdTip(this.parent.activity, 2);
            }
        }
        catch (Exception e) {
        }
        catch (NoClassDefFoundError e) {
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /**
     * Clears the reference once shown, because an interstitial can be shown only once and must not
     * be reused.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        this.parent.activity.mInterstitialAd = null;
    }
}
