/*
 * Yes handler of the clear-statistics prompt. It closes the dialog, deletes the STATS rows of the
 * current profile and inserts zeroed rows for each level. It then rereads every profile's
 * PlayerRating through ReadPlayerRank and opens the stats screen.
 */
package com.bp.checkers;

import android.app.Dialog;
import android.view.View;

public class GameActivity$130$2
implements View.OnClickListener {
    public final GameActivity$130 parent;
    public final Dialog listDialog;

    public GameActivity$130$2(GameActivity$130 parent, Dialog dialog) {
        this.parent = parent;
        this.listDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.listDialog != null && this.listDialog.isShowing()) {
            this.listDialog.dismiss();
        }
        GameActivity activity = this.parent.activity;
        // Reset the statistics of the current profile for every level
        try {
            // With no database the reset is skipped, but ratings are still reread and stats still
            // shown. An SQL exception is swallowed, and rows written before it stay.
            if (activity.db != null) {
                // The profile id is joined into the SQL as a number string; for example, profile 3
                // deletes the rows where PROFILE_ID=3.
                activity.db.execSQL(" delete from STATS  where PROFILE_ID=" + Integer.toString(activity.Global_Profile));
                int n = 0;
                do {
                    // The bound is inclusive, so the 4 difficulty names insert 5 zeroed rows, levels
                    // 0 to 4.
                    if (n <= activity.Difficulty_names.length) {
                        String sql = " INSERT INTO STATS";
                        sql = sql + "(PROFILE_ID,LEVEL_ID,BESTTIME,BESTMOVES,TOTALTIME,GAMESCOUNT,WINS,DRAWS,LOSES)";
                        activity.db.execSQL(sql + " VALUES(" + Integer.toString(activity.Global_Profile) + "," + Integer.toString(n) + ",0,0,0,0,0,0,0);");
                    } else {
                        break;
                    }
                    ++n;
                } while (true);
            }
        }
        catch (Exception e) {}
        // Ratings are reread for all profiles, not only the cleared one, after the table has
        // changed.
        int n = 0;
        do {
            if (n >= activity.Profiles.size()) break;
            activity.Profiles.get(n).PlayerRating = activity.ReadPlayerRank(n);
            ++n;
        } while (true);
        this.parent.activity.GotoStats();
    }
}
