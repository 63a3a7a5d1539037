/*
 * Root of the AI search for one candidate move: it stores where the move starts and ends, whether
 * it reaches an edge or crowns, and the highest take counts seen at each depth, with the reply
 * tree in SubMoves. RUN plays the move on a board copy and expands the opponent's replies as
 * AIMove nodes, which write their counts into whichever AIMovePrimary is last in the current
 * AIThread's AIMoveList. For those counts to land here, this object must be that last entry while
 * RUN runs.
 */
package com.bp.checkers;

import java.util.ArrayList;

public class AIMovePrimary {
    /**
     * Coordinates and the move id stay -1 until RUN fills them.
     */
    public byte X = -1;
    public byte Y = -1;
    public byte TO_X = -1;
    public byte TO_Y = -1;
    public byte PossibleMove_ID = -1;
    public int weights = 0;
    /**
     * Indexed by depth (moveLevel), so six slots cover levels 0 to 5; each slot holds the largest
     * take seen at that level.
     */
    public final byte[] AITakes = {0, 0, 0, 0, 0, 0};
    public final byte[] AITakesKings = {0, 0, 0, 0, 0, 0};
    public final byte[] PlayerTakes = {0, 0, 0, 0, 0, 0};
    public final byte[] PlayerTakesKings = {0, 0, 0, 0, 0, 0};
    public final ArrayList SubMoves = new ArrayList();
    public boolean isAtEnd = false;
    public boolean isBecomeKing = false;
    /**
     * Buffers that RUN fills through FillMustTake for the opponent's forced captures.
     */
    public final byte[] takechackerX = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    public final byte[] takechackerY = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
    public final byte[] capture = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public final byte[] capturekings = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};


    /**
     * Unlike the AIMove constructor, RUN catches nothing, so an exception reaches its caller.
     */
    public void RUN(GameClass gameClass, PlayerChecker[][] TempBoard, PlayerChecker item, CheckerMove m, short player, short noOfMoves, short moveLevel) {
        X = item.X;
        Y = item.Y;
        PossibleMove_ID = (byte) m.Id;
        // record the most pieces taken at this level
        if (m.TakesTillNow > 0) {
            if (player == 1) {
                SetPlayerTakes(m.TakesTillNow, (byte) 1, (byte) moveLevel);
            } else {
                SetAITakes(m.TakesTillNow, (byte) 1, (byte) moveLevel);
            }
        }
        if (m.TakesKingsTillNow > 0) {
            if (player == 1) {
                SetPlayerTakes(m.TakesKingsTillNow, (byte) 2, (byte) moveLevel);
            } else {
                SetAITakes(m.TakesKingsTillNow, (byte) 2, (byte) moveLevel);
            }
        }
        // When the limit is already passed, RUN returns before the board work, so TO_X and TO_Y
        // stay -1 and both flags stay false.
        if (moveLevel > noOfMoves) {
            return;
        }

        PlayerChecker[][] newBoard = new PlayerChecker[TempBoard.length][TempBoard[0].length];
        AIThread.CopyBoard(TempBoard, newBoard);

        // Takes the piece from the copy, so the piece moved below is the copy's object rather than
        // item.
        PlayerChecker moveChecker = newBoard[item.Y][item.X];
        newBoard[moveChecker.Y][moveChecker.X] = null;

        if (m.take_X > -1) {
            newBoard[m.take_Y][m.take_X] = null;
        }
        for (int j2 = 0; j2 < m.take_x_tillnow.length && m.take_x_tillnow[j2] > -1; j2++) {
            newBoard[m.take_y_tillnow[j2]][m.take_x_tillnow[j2]] = null;
        }
        newBoard[m.new_Y][m.new_X] = moveChecker;
        //check if become king
        isAtEnd = m.new_X == 0 || m.new_X == newBoard.length - 1;
        // Uses the value returned by Kind(-1) on the moved piece, together with row 0.
        isBecomeKing = m.new_Y == 0 && moveChecker.Kind(-1) == 1;

        TO_X = m.new_X;
        TO_Y = m.new_Y;
        moveChecker.X = m.new_X;
        moveChecker.Y = m.new_Y;

        int opponent = 3 - player;
        gameClass.FillMustTake(opponent, newBoard, takechackerX, takechackerY, capture, capturekings);
        // The parameter is overwritten so that the scan below collects the opponent's pieces.
        player = (short) opponent;
        for (int i = 0; i < newBoard.length; i++) {
            int j = 0;
            while (j < newBoard[i].length) {
                // Same expansion as AIMove.GetSubMoves, but inline on this board, with children
                // one level deeper.
                if (newBoard[i][j] != null && newBoard[i][j].Player == player && gameClass.CheckMustTake(newBoard[i][j].X, newBoard[i][j].Y, takechackerX, takechackerY, capture, capturekings)) {
                    newBoard[i][j]._SetActive(gameClass, newBoard, player);
                    if (newBoard[i][j].possible_moves.element_size > 0) {
                        int elementSize = newBoard[i][j].possible_moves.element_size;
                        for (int k = 0; k < elementSize; k++) {
                            if (gameClass.CheckMoveisLast(newBoard[i][j].possible_moves, newBoard[i][j].possible_moves.elements[k].Id)) {
                                this.SubMoves.add(new AIMove(gameClass, newBoard, newBoard[i][j], newBoard[i][j].possible_moves.elements[k], player, noOfMoves, (short) (moveLevel + 1)));
                            }
                        }
                    }
                    newBoard[i][j].possible_moves.clear();
                }
                j++;
            }
        }
    }

    /**
     * Writes straight into this object's arrays, keeping the maximum for the level.
     */
    public final void SetPlayerTakes(byte noofTakes, byte takeKind, byte moveLevel) {
        if (takeKind == 1) {
            if (noofTakes > this.PlayerTakes[moveLevel]) {
                this.PlayerTakes[moveLevel] = noofTakes;
            }
        } else if (noofTakes > this.PlayerTakesKings[moveLevel]) {
            this.PlayerTakesKings[moveLevel] = noofTakes;
        }
    }

    /**
     * The AI-side counterpart, with the same kind codes and the same rule of keeping the larger
     * value.
     */
    public final void SetAITakes(byte noofTakes, byte takeKind, byte moveLevel) {
        if (takeKind == 1) {
            if (noofTakes > this.AITakes[moveLevel]) {
                this.AITakes[moveLevel] = noofTakes;
            }
        } else if (noofTakes > this.AITakesKings[moveLevel]) {
            this.AITakesKings[moveLevel] = noofTakes;
        }
    }
}
