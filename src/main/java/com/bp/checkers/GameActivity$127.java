/*
 * Click handler that shows the rating formula as a message. It joins localized words for wins,
 * draws, losses and started games into a formula string, then lists the koef of each difficulty
 * and of ONLINE/BT/HS games.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$127
implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivity$127(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        // The formula is only shown as text here. As a worked example, an easy player (koef 15)
        // with 2 wins, no draws or losses and 2 started games gets (30)*(4/4) + 15*2*2/2 = 30 + 30
        // = 60.
        String text = "(" + this.activity.getString(R.string.id_wins2) + "*koef + " + this.activity.getString(R.string.id_Draws2) + "*koef/2)*((" + this.activity.getString(R.string.id_wins2) + "*2 + " + this.activity.getString(R.string.id_Draws2) + ")/(" + this.activity.getString(R.string.id_wins2) + "*2 + " + this.activity.getString(R.string.id_Draws2) + " + " + this.activity.getString(R.string.id_losses2) + "*2 + " + this.activity.getString(R.string.id_Draws2) + "))" + " + " + this.activity.getString(R.string.id_wins2) + "*koef*" + this.activity.getString(R.string.id_wins2) + "/" + this.activity.getString(R.string.id_started2);
        // Sections are split by blank lines, and each koef line follows on its own line.
        text = text + "\n\n" + this.activity.getString(R.string.id_sumrows);
        text = text + "\n\n" + this.activity.getString(R.string.id_learning) + " koef - 2";
        text = text + "\n" + this.activity.getString(R.string.id_easy) + " koef - 15";
        text = text + "\n" + this.activity.getString(R.string.id_normal) + " koef - 30";
        text = text + "\n" + this.activity.getString(R.string.id_hard) + " koef - 50";
        text = text + "\nONLINE/BT/HS koef - 50";
        text = text + "\n\n" + this.activity.getString(R.string.id_leaderboardrating);
        this.activity.show_message(this.activity.getString(R.string.id_rating_formula), text, 0.6f);
    }
}
