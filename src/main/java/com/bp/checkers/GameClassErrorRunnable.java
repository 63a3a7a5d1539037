/*
 * Recovers from a multiplayer failure by returning the activity to the main menu and then showing
 * an error message; any exception from either call is swallowed.
 */
package com.bp.checkers;

public class GameClassErrorRunnable implements Runnable {

    private final GameClass  game;

    public GameClassErrorRunnable(GameClass game)
    {
        this.game = game;
    }

    @Override
    public void run()
    {
        try
        {
            game.act.GotoMainMenu(false);
            game.act.show_message("Sorry", "Multiplayer error. Try again", 1f);
        }
        catch(Exception e) {}
    }
}
