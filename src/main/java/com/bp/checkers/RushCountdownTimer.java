/*
 * Drives a RushView's countdown ring: every tick stores the milliseconds elapsed out of sec
 * seconds in Segment and redraws, and on finish the activity's timeout task runs on the UI thread.
 */
package com.bp.checkers;

import android.os.CountDownTimer;

public class RushCountdownTimer extends CountDownTimer
{
    public final RushView owner;
    public RushCountdownTimer(RushView rushView,long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        owner = rushView;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Elapsed = total − remaining, e.g. sec=30 with 12000 ms left gives 18000.
        owner.Segment = (int)( owner.sec * 1000 - millisUntilFinished );
        owner.self.invalidate();
    }

    @Override
    public void onFinish()
    {
        owner.act.runOnUiThread(owner.act.TimeOutTask);
    }
}
