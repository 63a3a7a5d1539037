/*
 * Starts the activity and exercises features outside the board. These are the main icon bar's
 * share, dialog, feedback and exit slots, the values set at startup, the interstitial ad's show
 * and dismiss callbacks, and the gyroscope-driven button shadows. Effects are read through
 * recorded state such as ShareDialog.lastShared and the analytics event list, or through
 * Robolectric shadows.
 */
package com.bp.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** Share, feedback, like, ads and remote config, sounds, the tilt shadow and exit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServicesTest {

    @Test
    public void iconBarSharesLogsFeedbackAsksForALikeAndExits() {
        GameActivity a = Apps.start();
        Apps.bar(a, 1);
        // Slot 1 shares a link whose URL contains the app's package name.
        assertTrue(ShareDialog.lastShared.getContentUrl().toString().contains("com.bp.checkers"));
        Apps.bar(a, 3);
        // Slot 3 opens a dialog, which is dismissed before the next tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Clearing earlier events makes the feedback event the first one logged.
        FirebaseAnalytics.getInstance(a).zzb.events.clear();
        Apps.bar(a, 4);
        Apps.pickRow(0);
        // Row 0 of slot 4 logs an event named after the profile, such as Feedback_Profil_0 for
        // profile 0, and plays the knip sound.
        assertEquals("Feedback_Profil_" + a.Global_Profile, FirebaseAnalytics.getInstance(a).zzb.events.get(0).first);
        assertTrue(a.SoundM != null && shadowOf(a.SoundM.mSoundPool).wasResourcePlayed(R.raw.knip));
        Apps.bar(a, 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void remoteConfigIsAppliedAndAnAdsDismissalOpensTheWaitingScreen() {
        // The static interval is zeroed first, so reading 120000 afterwards shows that startup set
        // it.
        GameActivity.loadinterstitial_interval = 0;
        GameActivity a = Apps.start();
        assertEquals(120000, GameActivity.loadinterstitial_interval);
        assertEquals(30, a.MultiPlayerTimer);
        // This ad keeps the callback it is given; on show it reports showing at once and posts the
        // dismissal to a later main-looper turn.
        a.mInterstitialAd = new InterstitialAd() {
            FullScreenContentCallback callback;
            @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
            @Override public void show(Activity activity) {
                callback.onAdShowedFullScreenContent();
                new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
            }
        };
        // Handing the ad to the activity's load callback marks it loaded; the tap then shows it,
        // and after dismissal screen 4 is open and the field is null.
        new GameActivity$12(a).onAdLoaded(a.mInterstitialAd);
        Apps.tap(a, R.string.id_Daily_Challenge);
        assertEquals(4, a.CurrentScreen);
        assertNull(a.mInterstitialAd);
    }

    @Test
    public void tiltingThePhoneShiftsTheButtonShadows() throws Exception {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor gyro = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(sm).addSensor(gyro);
        GameActivity a = Apps.start();
        GameActivity.cpu_speed = 0;
        // Two gyroscope readings 300,000,000 ns (0.3 s) apart give the listener a time step
        // between them.
        for (long t : new long[] {1_000_000_000L, 1_300_000_000L}) {
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyro, new float[] {1f, 1f, 0f}).setTimestamp(t).build());
        }
        // The shift is polled up to 20 times, 50 ms apart, with the main looper run each time.
        for (int i = 0; i < 20 && a.mShadowShiftX == 0; i++) {
            Thread.sleep(50);
            Apps.idle();
        }
        assertNotEquals(0f, a.mShadowShiftX, 0f);
        assertNotEquals(0f, a.mShadowShiftY, 0f);
    }
}
