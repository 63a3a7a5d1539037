/*
 * Plays one move for each side of a hot-seat game from the same activity. Move arguments give x
 * then y, while cells are read as board[y][x]. The test ends with the STATS row for the game's
 * profile.
 */
package com.bp.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Multiplayer → Hot Seat → the setup screen → two people move in turn on one device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotSeatTest {

    @Test
    public void bothSidesMoveByTouchInTurn() {
        GameActivity a = Apps.start();
        Apps.tap(a, R.string.id_Multiplayer);
        assertEquals(6, a.CurrentScreen);
        Apps.tap(a, "Hot Seat");
        assertEquals(2, a.CurrentScreen);
        assertEquals(1, a.findViewById(R.id.activity_game).getTag());
        Apps.bar(a, 4);
        GameClass gc = Apps.game(a);
        assertEquals(2, gc.GD.GameType);
        assertEquals(1, gc.GD.MultiplayerType);
        Apps.move(gc, 2, 2, 3, 3);
        assertEquals(2, gc.GD.CurrentPlayer);
        // Black answers from 3,5 to 2,4, so board[5][3] empties, board[4][2] holds player 2 and
        // the turn returns to player 1.
        Apps.move(gc, 3, 5, 2, 4);
        assertNull(gc.GD.board[5][3]);
        assertEquals(2, gc.GD.board[4][2].Player);
        assertEquals(1, gc.GD.CurrentPlayer);
        // Level 0 of the game's profile must already count one game while that game is still
        // running.
        try (Cursor c = a.db.rawQuery("SELECT GAMESCOUNT FROM STATS WHERE PROFILE_ID=? AND LEVEL_ID=0", new String[] {Integer.toString(gc.GD.Profile)})) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
    }
}
