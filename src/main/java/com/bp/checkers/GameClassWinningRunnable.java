/*
 * Shows the winning screen for the given game data and mode, then plays sound 2; any exception
 * from either call is swallowed.
 */
package com.bp.checkers;

public class GameClassWinningRunnable implements Runnable {

    private final GameClass game;
    private final int mode;

    public GameClassWinningRunnable(GameClass aGame, int amode) {
        this.game = aGame;
        this.mode = amode;
    }

    @Override
    public void run() {
        try {
            game.act.ShowWinning(game.GD, mode);
            game.act.play_sound(2);
        } catch (Exception e) {
        }

    }
}
