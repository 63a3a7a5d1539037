/*
 * Serializable holder of one game's settings and live state, reached by the game classes through
 * GD. It holds the rule options, player names, captured pieces, clocks, undo and redo history and
 * the board.
 */
package com.bp.checkers;

import java.io.Serializable;
import java.util.ArrayList;

public class GameData implements Serializable {
    private static final long serialVersionUID = 777777L;
    public int GameType = 1;
    public int MultiplayerType = 1;
    public int blocks = 8;
    public int RushMode = 0;
    public boolean MustTake = false;
    public int MustTake_Rules = 0;
    public boolean TakeBackWards = true;
    public boolean KingLongMoves = true;
    public int CheckersPosition = 0;
    public boolean Undo = true;
    public int WhoStarts = 1;
    public int PlayerColor = 1;
    public int Difficulty = 0;
    /**
     * Indexed by player number 1 or 2; index 0 is an empty placeholder.
     */
    public final String[] Player_Names = new String[]{"", "You", "Droid"};
    public final ArrayList<ArrayList<PlayerChecker>> Player_takes = new ArrayList<ArrayList<PlayerChecker>>();
    /**
     * Per-player tick counters, incremented by the timer task at Players_times[CurrentPlayer].
     */
    public final int[] Players_times = new int[]{0, 0, 0};
    public int Total_moves = 0;
    /**
     * Turns toggle through 3 - CurrentPlayer, which keeps this at 1 or 2 as long as it starts
     * there.
     */
    public short CurrentPlayer = 1;
    public short MyPlayer = 1;
    public int BoardWidth = 0;
    public int BorderWidth = 0;
    public final ArrayList<UndoClass> UndoList = new ArrayList<UndoClass>();
    public final ArrayList<UndoClass> RedoList = new ArrayList<UndoClass>();
    /**
     * Cleared when the last step of a move sequence completes.
     */
    public boolean isMoving = false;
    public long LastMove;
    public final _SerRect BoundsRect = new _SerRect();
    public int Profile = 0;
    public int[] DailyDate = new int[]{0, 0, 0};
    public int DailyType = -1;
    public boolean FirstSquareisWhite = false;
    public boolean MenCanCaptureKings = true;
    public boolean AutoBecomeKing = false;
    public byte Winner = 0;
    /**
     * Indexed as board[y][x]; an empty square holds null.
     */
    public PlayerChecker[][] board;
}
