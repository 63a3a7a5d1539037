/*
 * Tests move rules on hand-placed positions. hotSeat writes profile 0's rules before the menus are
 * tapped, so the game built from the setup screen uses them. setUp then empties the board, places
 * each {x, y, player, kind} and gives the turn to the chosen side. Cells are read as board[y][x],
 * player 1 moves toward higher y, and kind 2 marks a king. The last two tests play single player
 * against the computer and read the result dialog and the level 1 STATS row.
 */
package com.bp.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.MotionEvent;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules, on positions set up in a game started from the setup screen and played by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RulesTest {
    /**
     * Set by hotSeat or by the single-player tests; text reads the dialog of the activity passed
     * to it.
     */
    private GameActivity a;

    @Test
    public void aNonCaptureIsRefusedWhileACaptureIsForced() {
        // With captures forced under rule value 1, white at 2,2 can take black at 3,3, so the free
        // man at 6,2 may not step to 7,3.
        GameClass gc = hotSeat(r -> { r.Global_MustTake = true; r.Global_MustTake_Rules = 1; },
                1, new int[] {2, 2, 1, 1}, new int[] {6, 2, 1, 1}, new int[] {3, 3, 2, 1});
        PlayerChecker free = gc.GD.board[2][6];
        Apps.move(gc, 6, 2, 7, 3);
        // A refused move leaves the man in place, keeps player 1 to move and records no undo
        // entry.
        assertEquals(free, gc.GD.board[2][6]);
        assertNull(gc.GD.board[3][7]);
        assertEquals(1, gc.GD.CurrentPlayer);
        assertEquals(0, gc.GD.UndoList.size());
        // Only the man that can capture is listed as movable.
        assertTrue(gc.checkers_can_move.contains(gc.GD.board[2][2]) && !gc.checkers_can_move.contains(free));
    }

    @Test
    public void aManCapturesTwiceInOneTurn() {
        // White at 1,1 jumps 2,2 to reach 3,3, then 4,4 to reach 5,5; black keeps its man at 7,7.
        GameClass gc = hotSeat(r -> r.Global_MustTake = true, 1,
                new int[] {1, 1, 1, 1}, new int[] {2, 2, 2, 1}, new int[] {4, 4, 2, 1}, new int[] {7, 7, 2, 1});
        PlayerChecker man = gc.GD.board[1][1];
        Apps.move(gc, 1, 1, 5, 5);
        assertEquals(man, gc.GD.board[5][5]);
        assertNull(gc.GD.board[2][2]);
        assertNull(gc.GD.board[4][4]);
        // Both jumps form one turn: Player_takes.get(1) holds two pieces, while UndoList has one
        // entry with two landing points in TO_X_.
        assertEquals(2, gc.GD.Player_takes.get(1).size());
        assertEquals(1, gc.GD.UndoList.size());
        assertEquals(2, gc.GD.UndoList.get(0).TO_X_.size());
        assertEquals(2, gc.GD.CurrentPlayer);
    }

    @Test
    public void aChainStoppedAfterAKingGoesOnWithItsLongestCaptureOnly() {
        // Rule 3: the man takes the king and stops on 3,3; from there two men in a row to the
        // right outweigh the single man to the left.
        GameClass gc = hotSeat(r -> { r.Global_MustTake = true; r.Global_MustTake_Rules = 3; r.MenCanCaptureKings = true; }, 1,
                new int[] {1, 1, 1, 1}, new int[] {2, 2, 2, 2}, new int[] {4, 4, 2, 1}, new int[] {4, 6, 2, 1}, new int[] {2, 4, 2, 1});
        Apps.move(gc, 1, 1, 3, 3);
        assertNull(gc.GD.board[2][2]);
        assertEquals(1, gc.GD.CurrentPlayer);
        // The shorter branch left, over the single man at 4,2 to 1,5, is refused: 5,1 stays empty
        // and 4,2 keeps its man.
        Apps.move(gc, 3, 3, 1, 5);
        assertNull(gc.GD.board[5][1]);
        assertNotNull(gc.GD.board[4][2]);
        Apps.touch(gc, MotionEvent.ACTION_DOWN, 0, 0); // drops the lifted man
        // Going over 4,4 to 5,5 and over 4,6 to 3,7 takes both men, empties board[6][4] and ends
        // the turn.
        Apps.move(gc, 3, 3, 3, 7);
        assertNull(gc.GD.board[6][4]);
        assertEquals(2, gc.GD.CurrentPlayer);
    }

    @Test
    public void aManCapturesBackwardsWhenAllowed() {
        // White's man at 3,3 jumps against its direction over 2,2 to 1,1.
        GameClass gc = backwards(true);
        assertEquals(1, gc.GD.board[1][1].Player);
        assertNull(gc.GD.board[2][2]);
        assertEquals(2, gc.GD.CurrentPlayer);
    }

    @Test
    public void aManDoesNotCaptureBackwardsWhenNotAllowed() {
        GameClass gc = backwards(false);
        // Refused, the jump leaves 1,1 empty and black's man on 2,2, with white still to move.
        assertNull(gc.GD.board[1][1]);
        assertNotNull(gc.GD.board[2][2]);
        assertEquals(1, gc.GD.CurrentPlayer);
    }

    @Test
    public void aFlyingKingMovesSeveralSquares() {
        GameClass gc = flyingKing(true);
        // With long moves the king crosses the empty diagonal from 1,1 to 5,5 in one move.
        assertEquals(1, gc.GD.board[5][5].Player);
        assertEquals(2, gc.GD.CurrentPlayer);
    }

    @Test
    public void aShortKingMovesOneSquareOnly() {
        GameClass gc = flyingKing(false);
        // Without long moves the four-square move is refused and white keeps the turn.
        assertNull(gc.GD.board[5][5]);
        assertEquals(1, gc.GD.CurrentPlayer);
        Apps.touch(gc, MotionEvent.ACTION_DOWN, 4, 0); // drops the lifted king
        // After the drop, a one-square step is accepted, and the piece keeps kind 2.
        Apps.move(gc, 1, 1, 2, 2);
        assertEquals(2, gc.GD.board[2][2]._Kind);
        assertEquals(2, gc.GD.CurrentPlayer);
    }

    @Test
    public void aManReachingTheLastRowIsCrowned() {
        GameClass gc = hotSeat(r -> { }, 1, new int[] {1, 6, 1, 1}, new int[] {7, 7, 2, 1});
        // White reaches row 7 at 2,7 and becomes kind 2, which its undo entry marks with
        // becomeKing.
        Apps.move(gc, 1, 6, 2, 7);
        assertEquals(2, gc.GD.board[7][2]._Kind);
        assertTrue(gc.GD.UndoList.get(0).becomeKing);
    }

    @Test
    public void takingTheLastPieceWinsAndIsCounted() {
        a = Apps.start();
        // Difficulty 0 is set before the start, so the stats land in the row with LEVEL_ID 1.
        a.Global_Profile = 0;
        a.Global_Difficulty = 0;
        Apps.tap(a, R.string.id_Single_Player);
        Apps.bar(a, 4);
        GameClass gc = Apps.game(a);
        setUp(gc, 1, new int[] {2, 2, 1, 1}, new int[] {3, 3, 2, 1});
        // Taking black's only piece sets Winner 1 and shows the win dialog; the row reads 1 game,
        // 1 win, 0 losses and BESTMOVES 1.
        Apps.move(gc, 2, 2, 4, 4);
        assertEquals(1, gc.GD.Winner);
        assertTrue(a.dialog.isShowing());
        assertEquals(a.getString(R.string.id_You_Win), text(a));
        try (Cursor c = a.db.rawQuery("SELECT GAMESCOUNT,WINS,LOSES,BESTMOVES FROM STATS WHERE PROFILE_ID=0 AND LEVEL_ID=1", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("1,1,0,1", c.getInt(0) + "," + c.getInt(1) + "," + c.getInt(2) + "," + c.getInt(3));
        }
    }

    @Test
    public void whenNeitherSideCanMoveTheGameIsDrawn() throws Exception {
        a = Apps.start();
        a.Global_Profile = 0;
        a.Global_Difficulty = 0;
        a.Profiles.get(0).Global_TakeBackWards = false;
        Apps.tap(a, R.string.id_Single_Player);
        Apps.bar(a, 4);
        GameClass gc = Apps.game(a);
        // White men on row 0 face black men on row 1 whose jump squares on row 2 are held; the
        // computer's only move, 1,3 to 0,2, locks the last one.
        setUp(gc, 2, new int[] {0, 0, 1, 1}, new int[] {2, 0, 1, 1}, new int[] {4, 0, 1, 1}, new int[] {6, 0, 1, 1},
                new int[] {1, 1, 2, 1}, new int[] {3, 1, 2, 1}, new int[] {5, 1, 2, 1}, new int[] {7, 1, 2, 1},
                new int[] {2, 2, 2, 1}, new int[] {4, 2, 2, 1}, new int[] {6, 2, 2, 1}, new int[] {1, 3, 2, 1});
        // Black moves first here; waiting for player 1's turn lets the computer's move finish,
        // after which white's man at 2,0 still stands, Winner is 3 and the dialog reports a draw.
        Apps.awaitTurn(gc, 1);
        assertNotNull(gc.GD.board[2][0]);
        assertEquals(3, gc.GD.Winner);
        assertEquals(a.getString(R.string.id_a_draw_game), text(a));
        try (Cursor c = a.db.rawQuery("SELECT DRAWS FROM STATS WHERE PROFILE_ID=0 AND LEVEL_ID=1", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }
    }

    /**
     * White's man on 3,3 has black on 2,2 behind it, and the jump to 1,1 is tried under the given
     * setting.
     */
    private GameClass backwards(boolean allowed) {
        GameClass gc = hotSeat(r -> r.Global_TakeBackWards = allowed, 1,
                new int[] {3, 3, 1, 1}, new int[] {2, 2, 2, 1}, new int[] {7, 7, 2, 1});
        Apps.move(gc, 3, 3, 1, 1);
        return gc;
    }

    private GameClass flyingKing(boolean flying) {
        GameClass gc = hotSeat(r -> r.Global_KingLongMoves = flying, 1, new int[] {1, 1, 1, 2}, new int[] {7, 7, 2, 1});
        Apps.move(gc, 1, 1, 5, 5);
        return gc;
    }

    /** Starts a hot-seat game with the given rules in profile 0 and sets up the pieces {x, y, player, kind}. */
    private GameClass hotSeat(Consumer<GameProfile> rules, int toMove, int[]... pieces) {
        // Each call starts a fresh activity and stores it in a, replacing any earlier one.
        a = Apps.start();
        a.Global_Profile = 0;
        rules.accept(a.Profiles.get(0));
        Apps.tap(a, R.string.id_Multiplayer);
        Apps.tap(a, "Hot Seat");
        Apps.bar(a, 4);
        GameClass gc = Apps.game(a);
        assertEquals(2, gc.GD.GameType);
        setUp(gc, toMove, pieces);
        return gc;
    }

    /** Replaces the board as NewGame fills it and hands the turn over as the game does. */
    private static void setUp(GameClass gc, int toMove, int[]... pieces) {
        // Pieces come as x, y, player, kind and are passed to place as player, x, y, kind.
        Apps.clear(gc);
        for (int[] p : pieces) Apps.place(gc, p[2], p[0], p[1], p[3]);
        gc.ChangePlayer((short) toMove, true);
        Apps.idle();
    }

    /** The first line of the result dialog. */
    private static String text(GameActivity a) {
        // Takes the first MenuButton found in the dialog's window.
        return Apps.find(a.dialog.getWindow().getDecorView(), MenuButton.class).get(0).getText().toString();
    }
}
