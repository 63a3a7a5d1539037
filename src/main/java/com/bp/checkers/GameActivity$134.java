/*
 * Click handler that moves ma's month back by one, wrapping into the previous year, and has ma
 * repopulate and refresh. It then sets val$pd's text to the pick-a-day string, or to that string
 * plus "  year-month" when ma exists. The month shown is mMonth + 1, and "00".substring(length)
 * pads it: month 8 shows as "09", month 11 as "12".
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$134 implements View.OnClickListener {

    
    public final GameActivity this$0;

    
    public final MenuButton val$pd;

    public GameActivity$134(GameActivity gameactivity, MenuButton menubutton) {
        super();
        this$0 = gameactivity;
        val$pd = menubutton;
    }

    @Override
    public void onClick(View view) {
        GameActivity$109 ma = this$0.ma;
        if(ma != null) {
            // step back one month, wrapping into the previous year
            if(--ma.mMonth == -1) {
                // mMonth is zero-based (0..11), so stepping back from month 0 of year Y gives -1,
                // which becomes month 11 of year Y-1.
                ma.mMonth = 11;
                ma.mYear--;
            }
            // The month is repopulated before the change notification, so the refresh sees the new
            // month's data.
            ma.populateMonth();
            ma.notifyDataSetChanged();
        }
        // the month number is zero-padded to two digits
        if(this$0.ma == null)
            val$pd.setText(this$0.getString(R.string.id_pick_a_day));
        else
            val$pd.setText((new StringBuilder()).append(this$0.getString(R.string.id_pick_a_day)).append("  ").append(Integer.toString(this$0.ma.mYear)).append("-").append("00".substring(Integer.toString(1 + this$0.ma.mMonth).length())).append(Integer.toString(1 + this$0.ma.mMonth)).toString());
    }
}
