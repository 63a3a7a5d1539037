/*
 * One node of the AI's look-ahead tree: it plays a checker move on a copy of the board, records
 * how many pieces and kings that move took, then builds child nodes for the opponent's replies
 * until the depth limit is reached. Capture counts are kept not here but in the AIMovePrimary that
 * is last in the running AIThread's AIMoveList, so construction must run on an AIThread whose list
 * already holds that root. Any exception inside the constructor ends the branch early.
 */
package com.bp.checkers;

import java.util.ArrayList;

public class AIMove {
    /**
     * Child nodes, one for each reply that GetSubMoves accepts; the list stays empty for leaves
     * and for failed branches.
     */
    public final ArrayList SubMoves = new ArrayList();

    /**
     * moveLevel is this node's depth and indexes the root's six-slot take arrays, while noOfMoves
     * is the deepest level that still gets expanded.
     */
    public AIMove(GameClass gameClass, PlayerChecker[][] board, PlayerChecker playerChecker, CheckerMove checkerMove, short player, short noOfMoves, short moveLevel) {
        try {
            byte takes = checkerMove.TakesTillNow;
            // Counts are recorded before the depth check, so leaf moves still count. Player 1 goes
            // to the player arrays, and any other value goes to the AI arrays.
            if (takes > 0) {
                if (player == 1) {
                    SetPlayerTakes(takes, (byte) 1, (byte) moveLevel);
                } else {
                    SetAITakes(takes, (byte) 1, (byte) moveLevel);
                }
            }
            byte takesKings = checkerMove.TakesKingsTillNow;
            if (takesKings > 0) {
                if (player == 1) {
                    SetPlayerTakes(takesKings, (byte) 2, (byte) moveLevel);
                } else {
                    SetAITakes(takesKings, (byte) 2, (byte) moveLevel);
                }
            }
            // Past the depth limit the node stays a leaf with no SubMoves.
            if (moveLevel <= noOfMoves) {
                // Works on a new array filled by AIThread.CopyBoard, so the caller's array keeps
                // its layout for sibling moves.
                PlayerChecker[][] newBoard = new PlayerChecker[board.length][board[0].length];
                AIThread.CopyBoard(board, newBoard);
                PlayerChecker moveChecker = newBoard[playerChecker.Y][playerChecker.X];
                newBoard[playerChecker.Y][playerChecker.X] = null;
                // A take_X of -1 means this step captured nothing.
                if (checkerMove.take_X > -1) {
                    newBoard[checkerMove.take_Y][checkerMove.take_X] = null;
                }
                // take_x_tillnow lists the earlier captures of a multi-jump and ends at the first
                // -1 or at the array's end.
                for (int i = 0; i < checkerMove.take_x_tillnow.length && checkerMove.take_x_tillnow[i] > -1; i++) {
                    newBoard[checkerMove.take_y_tillnow[i]][checkerMove.take_x_tillnow[i]] = null;
                }
                newBoard[checkerMove.new_Y][checkerMove.new_X] = moveChecker;
                moveChecker.X = checkerMove.new_X;
                moveChecker.Y = checkerMove.new_Y;
                // Ten-slot buffers that FillMustTake fills for the opponent; -1 and 0 mark empty
                // slots.
                byte[] takeX = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
                byte[] takeY = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
                byte[] capture = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                byte[] captureKings = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                // Swaps the side to move between 1 and 2: 3 - 1 = 2 and 3 - 2 = 1.
                int opponent = 3 - player;
                gameClass.FillMustTake(opponent, newBoard, takeX, takeY, capture, captureKings);
                GetSubMoves(newBoard, gameClass, (short) opponent, noOfMoves, moveLevel, takeX, takeY, capture, captureKings);
            }
        } catch (Throwable ignored) {
            // a failing branch is simply left without sub-moves
        }
    }

    /**
     * Scans every square for pieces of player that CheckMustTake allows. _SetActive fills that
     * piece's possible_moves, and each move that CheckMoveisLast accepts becomes a child one level
     * deeper, which recurses through the constructor.
     */
    public final void GetSubMoves(PlayerChecker[][] board, GameClass gameClass, short player, short noOfMoves, short moveLevel, byte[] takeX, byte[] takeY, byte[] capture, byte[] captureKings) {
        for (int i = 0; i < board.length; i++) {
            int j = 0;
            while (j < board[i].length) {
                if (board[i][j] != null && board[i][j].Player == player && gameClass.CheckMustTake(board[i][j].X, board[i][j].Y, takeX, takeY, capture, captureKings)) {
                    board[i][j]._SetActive(gameClass, board, player);
                    if (board[i][j].possible_moves.element_size > 0) {
                        int elementSize = board[i][j].possible_moves.element_size;
                        // The size is read once, before the loop, so children created inside
                        // cannot change how many moves are visited.
                        for (int k = 0; k < elementSize; k++) {
                            if (board[i][j].possible_moves.elements[k] != null && gameClass.CheckMoveisLast(board[i][j].possible_moves, board[i][j].possible_moves.elements[k].Id)) {
                                this.SubMoves.add(new AIMove(gameClass, board, board[i][j], board[i][j].possible_moves.elements[k], player, noOfMoves, (short) (moveLevel + 1)));
                            }
                        }
                    }
                    // Clears the piece's move list once its children are built, so the list is
                    // empty for later use.
                    board[i][j].possible_moves.clear();
                }
                j++;
            }
        }
    }

    /**
     * Keeps the maximum per level: with slot 3 at 1, a take of 2 raises it to 2, and a later take
     * of 1 leaves it at 2. takeKind 1 means pieces, and any other value means kings.
     */
    public final void SetPlayerTakes(byte noofTakes, byte takeKind, byte moveLevel) {
        ArrayList<AIMovePrimary> moveList = ((AIThread) Thread.currentThread()).AIMoveList;
        AIMovePrimary primary = moveList.get(moveList.size() - 1);
        if (takeKind == 1) {
            byte[] takes = primary.PlayerTakes;
            if (noofTakes > takes[moveLevel]) {
                takes[moveLevel] = noofTakes;
            }
            return;
        }
        byte[] takesKings = primary.PlayerTakesKings;
        if (noofTakes > takesKings[moveLevel]) {
            takesKings[moveLevel] = noofTakes;
        }
    }

    /**
     * Mirrors SetPlayerTakes for the AI side's arrays on the same root.
     */
    public final void SetAITakes(byte noofTakes, byte takeKind, byte moveLevel) {
        ArrayList<AIMovePrimary> moveList = ((AIThread) Thread.currentThread()).AIMoveList;
        AIMovePrimary primary = moveList.get(moveList.size() - 1);
        if (takeKind == 1) {
            byte[] takes = primary.AITakes;
            if (noofTakes > takes[moveLevel]) {
                takes[moveLevel] = noofTakes;
            }
            return;
        }
        byte[] takesKings = primary.AITakesKings;
        if (noofTakes > takesKings[moveLevel]) {
            takesKings[moveLevel] = noofTakes;
        }
    }
}
