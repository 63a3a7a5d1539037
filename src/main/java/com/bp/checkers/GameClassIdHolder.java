/*
 * Immutable pair that ties a GameClass to an integer id.
 */
package com.bp.checkers;

public class GameClassIdHolder
{
    public final GameClass game;
    public final int id;

    public GameClassIdHolder(GameClass game, int id)
    {
        this.game = game;
        this.id = id;
    }
}
