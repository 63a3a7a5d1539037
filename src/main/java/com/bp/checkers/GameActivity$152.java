/*
 * Click handler that replays the next two moves from GD.RedoList on val$GC, one for each player.
 * For each move it updates the board array, the moving checker's coordinates, kind and drawing
 * rectangle, and any captured checkers. Each replayed entry moves to UndoList and raises
 * Total_moves. The handler then refreshes val$GC's info, undo state, forced captures and movable
 * checkers, and redraws. It does nothing unless undo is enabled, no move is animating, the side to
 * move is not AI, and the first two redo entries belong to the current player and then the
 * opponent.
 */
package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

public class GameActivity$152 implements View.OnClickListener {

    
    /**
     * The GameClass captured at construction. All state read and written here is reached through
     * it and its GD field.
     */
    public final GameClass val$GC;

    public GameActivity$152(GameActivity gameactivity, GameClass gameclass) {
        super();
        val$GC = gameclass;
    }

    @Override
    public void onClick(View view) {
        // Replay is allowed only when undo is on, no move is animating and isAI() is false.
        if(val$GC.GD.Undo && !val$GC.GD.isMoving && !val$GC.isAI())
            if(val$GC.GD.RedoList.size() > 1) {
                // A selected checker is cleared first, with its animation stopped and its view
                // removed, so no selection survives the board change.
                if(val$GC.activeChecker != null) {
                    val$GC.activeChecker.clearAnimation();
                    val$GC.removeView(val$GC.activeChecker);
                    val$GC.activeChecker = null;
                }
                // redo one move of each player
                if(val$GC.GD.RedoList.get(0).Player == val$GC.GD.CurrentPlayer && val$GC.GD.RedoList.get(1).Player == 3 - val$GC.GD.CurrentPlayer) {
                    // Entry 0 is the current player's move and entry 1 the opponent's, so the
                    // board is replayed in the order the moves were made.
                    for(int i = 0; i < 2; i++) {
                        PlayerChecker playerchecker = val$GC.FindCheckerBYuId(val$GC.GD.RedoList.get(i).checker);
                        // The checker leaves the square given by the first FROM entry.
                        val$GC.GD.board[val$GC.GD.RedoList.get(i).FROM_Y_.get(0).byteValue()][val$GC.GD.RedoList.get(i).FROM_X_.get(0).byteValue()] = null;
                        ArrayList<Byte> toX = val$GC.GD.RedoList.get(i).TO_X_;
                        // TO_X_ and TO_Y_ can hold several hops. The last element is the final
                        // landing square.
                        playerchecker.X = toX.get(toX.size() - 1).byteValue();
                        ArrayList<Byte> toY = val$GC.GD.RedoList.get(i).TO_Y_;
                        playerchecker.Y = toY.get(toY.size() - 1).byteValue();
                        // A move flagged becomeKing sets the checker's _Kind to 2.
                        if(val$GC.GD.RedoList.get(i).becomeKing)
                            playerchecker._Kind = 2;
                        int border = val$GC.GD.BorderWidth;
                        int boardWidth = val$GC.GD.BoardWidth;
                        int blocks = val$GC.GD.blocks;
                        int column = toX.get(toX.size() - 1).byteValue();
                        // Each cell is boardWidth / blocks pixels, offset by the border. For
                        // example, with boardWidth 800, blocks 8 and border 10, column 3 gives
                        // left 310 and right 410.
                        int left = boardWidth / blocks * column + border;
                        // board rows are drawn bottom-up
                        int row = blocks - 1 - toY.get(toY.size() - 1).byteValue();
                        int top = boardWidth / blocks * row + border;
                        int right = boardWidth / blocks * (1 + column) + border;
                        int bottom = boardWidth / blocks * (1 + row) + border;
                        playerchecker.rct.set(left, top, right, bottom);
                        val$GC.GD.board[toY.get(toY.size() - 1).byteValue()][toX.get(toX.size() - 1).byteValue()] = playerchecker;
                        int take = 0;
                        while(take < val$GC.GD.RedoList.get(i).take_x.size())  {
                            // An entry of -1 in take_x marks a hop with no capture and is skipped.
                            if(val$GC.GD.RedoList.get(i).take_x.get(take).byteValue() != -1) {
                                byte takeX = val$GC.GD.RedoList.get(i).take_x.get(take).byteValue();
                                byte takeY = val$GC.GD.RedoList.get(i).take_y.get(take).byteValue();
                                PlayerChecker taken = val$GC.FindCheckerBYuId(val$GC.GD.RedoList.get(i).take_checker.get(take).intValue());
                                // The captured checker leaves the board array, keeps its square in
                                // X and Y, and is appended to the capturing player's Player_takes
                                // list.
                                val$GC.GD.board[takeY][takeX] = null;
                                taken.X = takeX;
                                taken.Y = takeY;
                                val$GC.GD.Player_takes.get(val$GC.GD.RedoList.get(i).Player).add(taken);
                            }
                            take++;
                        }
                        // UndoList gains each replayed entry, so a later undo sees the moves in
                        // the same order.
                        val$GC.GD.UndoList.add(val$GC.GD.RedoList.get(i));
                        val$GC.GD.Total_moves = 1 + val$GC.GD.Total_moves;
                    }

                    // Both replayed entries are now in UndoList, so removeAll drops them from
                    // RedoList by equals.
                    val$GC.GD.RedoList.removeAll(val$GC.GD.UndoList);
                    val$GC.RefreshInfoView();
                    val$GC.RefreshUndo();
                    // CurrentPlayer is left unchanged because a full pair of moves was replayed.
                    // Forced captures and movable checkers are recomputed for the same player.
                    val$GC.FillMustTake(val$GC.GD.CurrentPlayer, val$GC.GD.board, val$GC.takechackerX, val$GC.takechackerY, val$GC.capture, val$GC.capturekings);
                    val$GC.GetCheckerCanMove();
                    val$GC.invalidate();
                }
            }
    }
}
