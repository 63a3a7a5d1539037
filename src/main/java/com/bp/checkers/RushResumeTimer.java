/*
 * Continues a RushView's countdown from saved progress: Segment climbs toward the end value
 * OLDSegment1+OLDSegment2, and on finish it is set to exactly that value and the activity's
 * timeout task runs.
 */
package com.bp.checkers;

import android.os.CountDownTimer;

public class RushResumeTimer extends CountDownTimer
{
    public final RushView owner;
    public RushResumeTimer(RushView rushView, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        owner = rushView;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // With OLDSegment1+OLDSegment2=30000 and 5000 ms left, Segment is 25000.
        owner.Segment = owner.OLDSegment1 + owner.OLDSegment2 - millisUntilFinished;
        owner.self.invalidate();
    }

    @Override
    public void onFinish()
    {
        // Set explicitly on finish because the last tick can come before the remaining time
        // reaches 0.
        owner.Segment = owner.OLDSegment1 + owner.OLDSegment2;
        owner.self.invalidate();

        owner.act.runOnUiThread(owner.act.TimeOutTask);
    }
}
