/*
 * Runs when a checker starts moving: it flags the active view as animating, empties the checker's
 * origin square if the view holds a checker, and plays sound 3.
 */
package com.bp.checkers;

public class GameClassRemoveRunnable implements Runnable {

    private final GameClass game;

    public GameClassRemoveRunnable(GameClass game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.activeChecker.isAnimating = true;
        PlayerChecker checker = game.activeChecker.checker;


        if (checker != null)
            game.GD.board[checker.Y][checker.X] = null;
        game.act.play_sound(3);
    }
}
