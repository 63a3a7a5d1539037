/*
 * Starts a single-player game from the main menu and moves white's man from 2,2 to 3,3 by touch,
 * then waits for the computer's reply. After one move per side, the turn is back with player 1,
 * and both moves are in the move count and the undo list.
 */
package com.bp.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the main menu to a game against the computer, a move by touch and its answer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SinglePlayerTest {

    @Test
    public void humanMovesByTouchAndTheComputerAnswers() throws Exception {
        GameActivity a = Apps.start();
        Apps.tap(a, R.string.id_Single_Player);
        assertEquals(1, a.CurrentScreen);
        Apps.bar(a, 4);
        assertEquals(69, a.CurrentScreen);
        GameClass gc = Apps.game(a);
        assertEquals(8, gc.GD.blocks);
        assertEquals(1, gc.GD.CurrentPlayer);
        PlayerChecker piece = gc.GD.board[2][2];
        assertNotNull(piece);
        Apps.move(gc, 2, 2, 3, 3);
        assertNull(gc.GD.board[2][2]);
        // The same piece object moves, read as board[y][x].
        assertEquals(piece, gc.GD.board[3][3]);
        Apps.awaitTurn(gc, 1);
        assertEquals(1, gc.GD.CurrentPlayer);
        assertEquals(2, gc.GD.Total_moves);
        assertEquals(2, gc.GD.UndoList.size());
    }
}
