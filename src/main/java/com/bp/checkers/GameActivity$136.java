/*
 * Click handler that advances ma's month by one and then relabels val$pd, mirroring the step-back
 * handler in GameActivity$134. The step is skipped once mYear and mMonth equal realYear and
 * realMonth. The label is still rewritten then, and it shows the pick-a-day string alone when ma
 * is null.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$136 implements View.OnClickListener {

    
    public final GameActivity this$0;

    
    public final MenuButton val$pd;

    public GameActivity$136(GameActivity gameactivity, MenuButton menubutton) {
        super();
        this$0 = gameactivity;
        val$pd = menubutton;
    }

    @Override
    public void onClick(View view) {
        GameActivity$109 ma = this$0.ma;
        if(ma != null) {
            // A local copy lets the bound check compare the month as it was before stepping.
            int mMonth = ma.mMonth;
            // step forward one month, but never past the current month
            if(ma.mYear != ma.realYear || mMonth != ma.realMonth) {
                mMonth++;
                ma.mMonth = mMonth;
                // Month 11 increments to 12, which wraps to month 0 of the next year. For example,
                // month 11 of year Y becomes month 0 of Y+1.
                if(mMonth == 12) {
                    ma.mMonth = 0;
                    ma.mYear++;
                }
                // Repopulating and notifying happen only when the month actually moved.
                ma.populateMonth();
                ma.notifyDataSetChanged();
            }
        }
        // the month number is zero-padded to two digits
        if(this$0.ma == null)
            val$pd.setText(this$0.getString(R.string.id_pick_a_day));
        else
            val$pd.setText((new StringBuilder()).append(this$0.getString(R.string.id_pick_a_day)).append("  ").append(Integer.toString(this$0.ma.mYear)).append("-").append("00".substring(Integer.toString(1 + this$0.ma.mMonth).length())).append(Integer.toString(1 + this$0.ma.mMonth)).toString());
    }
}
