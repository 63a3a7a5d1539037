/*
 * Interstitial ad load callback that stores its result on the activity: a loaded ad is kept and
 * given the full-screen callback, and a failure clears mInterstitialAd.
 */
package com.bp.checkers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GameActivity$12
extends InterstitialAdLoadCallback {
    public final GameActivity activity;

    public GameActivity$12(GameActivity gameActivity) {
        super();
        this.activity = gameActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Both paths clear is_loading_interstitial, so the flag is reset whether or not an ad
        // arrived.
        this.activity.is_loading_interstitial = false;
        this.activity.mInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.is_loading_interstitial = false;
        this.activity.mInterstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new GameActivity$12$1(this));
    }
}
