package com.bp.checkers;

/**
 * Immutable pairing of a game with an int id.
 */
public class GameClassIdHolder
{
    public final GameClass game;
    public final int id;

    public GameClassIdHolder(GameClass aa, int id)
    {
        this.game = aa;
        this.id = id;
    }
}
