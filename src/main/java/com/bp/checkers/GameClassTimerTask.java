/*
 * Each run adds one tick to the current player's Players_times entry on the timer thread. It then
 * posts RefreshInfoView to the UI thread and ignores any exception that call throws.
 */
package com.bp.checkers;

import java.util.TimerTask;

public class GameClassTimerTask extends TimerTask
{


    private final GameClass game;

    public GameClassTimerTask(GameClass game)
    {
        this.game = game;
    }

    @Override
    public void run() {
        game.GD.Players_times[game.GD.CurrentPlayer]++;
        synchronized (game.act) {
            game.act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        game.RefreshInfoView();
                    } catch (Exception e) { }
                }
            });
        }
    }


}
