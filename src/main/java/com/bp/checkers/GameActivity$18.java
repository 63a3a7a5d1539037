package com.bp.checkers;

import android.os.Build;
import android.view.Surface;

import java.util.TimerTask;

/**
 * Runs on a timer and moves the menu-button shadow offset to follow the device tilt.
 */
public class GameActivity$18 extends TimerTask {
    public final GameActivity this$0;

    public GameActivity$18(GameActivity gameActivity) {
        this.this$0 = gameActivity;
    }

    @Override
    public void run() {
        // Map the device tilt onto the screen axes according to the display rotation
        GyroHelper gh = this.this$0.GH;
        float rX;
        // ROTATION_270, and any other value, takes the default branch.
        switch (gh.mDisplay.getRotation()) {
            case Surface.ROTATION_0:
                rX = -gh.mAngleY;
                break;
            case Surface.ROTATION_90:
                rX = -gh.mAngleX;
                break;
            case Surface.ROTATION_180:
                rX = gh.mAngleY;
                break;
            default:
                rX = gh.mAngleX;
                break;
        }
        gh = this.this$0.GH;
        float rY;
        // Here the default branch covers ROTATION_90, because ROTATION_270 has its own case.
        switch (gh.mDisplay.getRotation()) {
            case Surface.ROTATION_0:
                rY = -gh.mAngleX;
                break;
            case Surface.ROTATION_180:
                rY = gh.mAngleX;
                break;
            case Surface.ROTATION_270:
                rY = -gh.mAngleY;
                break;
            default:
                rY = gh.mAngleY;
                break;
        }

        // The shift is updated only when cpu_speed is at most 1000, screen 69 is not showing and
        // the API level is not KITKAT. Otherwise the last shift stays.
        if (GameActivity.cpu_speed <= 1000 && this.this$0.CurrentScreen != 69 && Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT) {
            // A tilt of 0.3926991 rad gives the full mShadowMaxShift. With a max of 10, a tilt of
            // 0.19635 gives 5. Larger tilts are clamped below.
            this.this$0.mShadowShiftX = rX / 0.3926991f * this.this$0.mShadowMaxShift;
            this.this$0.mShadowShiftY = rY / 0.3926991f * this.this$0.mShadowMaxShift;

            if (this.this$0.mShadowShiftX > this.this$0.mShadowMaxShift) {
                this.this$0.mShadowShiftX = this.this$0.mShadowMaxShift;
            }
            if (this.this$0.mShadowShiftX < (-this.this$0.mShadowMaxShift)) {
                this.this$0.mShadowShiftX = -this.this$0.mShadowMaxShift;
            }
            if (this.this$0.mShadowShiftY > this.this$0.mShadowMaxShift) {
                this.this$0.mShadowShiftY = this.this$0.mShadowMaxShift;
            }
            if (this.this$0.mShadowShiftY < (-this.this$0.mShadowMaxShift)) {
                this.this$0.mShadowShiftY = -this.this$0.mShadowMaxShift;
            }
            this.this$0.InvalidateAllMenuButtons(true);
        }
    }
}
