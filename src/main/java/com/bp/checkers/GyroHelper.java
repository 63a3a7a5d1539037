/*
 * Integrates the first two values of each sensor event over the time elapsed since the previous
 * event, adding them into mAngleX and mAngleY with a separate scale factor for each axis. The
 * first event after construction or reset() only records its timestamp, and reset() zeroes both
 * angles. mManager and mDisplay are fetched here for callers to use.
 */
package com.bp.checkers;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

public class GyroHelper implements SensorEventListener {
    public boolean mStarted = false;
    public long mLastTime = 0;

    // measured angle along the x-axis, this value is modified by the sensorEventListener and used by observers
    public float mAngleX=0.0f,mAngleY=0.0f;

    public final SensorManager mManager;
    public final Display mDisplay;

    public GyroHelper(Context context ) {
        mManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        mDisplay = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // A zero mLastTime marks the first event since construction or reset(); there is no
        // earlier timestamp, so no interval is integrated.
        if (mLastTime!=0)
        {
            // event timestamps are in nanoseconds
            final float dT = (event.timestamp - mLastTime) * 1e-9f;

            // Each angle adds rate × factor × seconds, e.g. values[0]=1.0 over dT=0.02 adds
            // 1.0×0.6×0.02=0.012.
            mAngleX = (float) (event.values[0] * 0.6D * dT + mAngleX);
            mAngleY = (float) (event.values[1] * 0.9D * dT + mAngleY);

        }
        mLastTime= event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void reset()
    {
        mLastTime=0;
        mAngleX=0.0f;
        mAngleY=0.0f;

    }
}
