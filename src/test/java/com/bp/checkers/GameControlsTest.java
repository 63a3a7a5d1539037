/*
 * Plays single-player games against the computer through the taps a player uses: undo and redo,
 * save and load, the move log, restart, leaving with autosave and resuming, and the rush timer
 * pausing under the menu. Helpers play the first legal move by touch and turn a position into a
 * string, so boards are compared by value. Bar slot indices select icons whose letters the inline
 * comments give.
 */
package com.bp.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In-game controls, Resume, rush mode; all from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameControlsTest {

    @Test
    public void undoRedoSaveLoadLogAndRestart() throws Exception {
        GameClass gc = newGame(Apps.start());
        GameActivity a = (GameActivity) gc.getContext();
        String start = pos(gc);
        Apps.move(gc, 2, 2, 3, 3);
        Apps.awaitTurn(gc, 1);
        String two = pos(gc);
        // Total_moves drops from 2 to 0, so one undo takes back both the player's and the
        // computer's move.
        Apps.bar(a, 4); // U
        assertEquals(0, gc.GD.Total_moves);
        assertEquals(start, pos(gc));
        // Redo likewise restores both moves at once, back to 2.
        Apps.bar(a, 3); // R
        assertEquals(2, gc.GD.Total_moves);
        assertEquals(two, pos(gc));

        Apps.bar(a, 0);
        Apps.tap(a, R.string.id_Save_game);
        Apps.pickRow(0);
        play(gc);
        assertEquals(4, gc.GD.Total_moves);
        Apps.bar(a, 0);
        Apps.tap(a, R.string.id_Load_game);
        Apps.pickRow(1);
        // Loading restores the position saved after two moves even though play has reached four.
        assertEquals(2, gc.GD.Total_moves);
        assertEquals(two, pos(gc));
        assertEquals(1, gc.GD.CurrentPlayer);

        play(gc);
        Apps.bar(a, 0);
        Apps.tap(a, R.string.id_GameLogs);
        ListView log = Apps.list();
        // Four moves give four entries, the newest, #4, first.
        assertEquals(4, log.getCount());
        assertTrue(log.getAdapter().getItem(0).toString().startsWith("#4 "));
        log.getOnItemLongClickListener().onItemLongClick(log, null, 1, 1); // back to after move #2
        Apps.idle();
        assertEquals(2, gc.GD.Total_moves);
        assertEquals(two, pos(gc));
        assertEquals(1, gc.GD.CurrentPlayer);

        Apps.bar(a, 0);
        Apps.tap(a, R.string.id_Restart);
        assertEquals(0, gc.GD.Total_moves);
        assertEquals(start, pos(gc));
    }

    @Test
    public void leavingAutosavesAndResumeContinues() throws Exception {
        GameClass gc = newGame(Apps.start());
        GameActivity a = (GameActivity) gc.getContext();
        Apps.move(gc, 2, 2, 3, 3);
        Apps.awaitTurn(gc, 1);
        play(gc);
        String four = pos(gc);
        // Back during a game opens the leave dialog rather than leaving at once.
        back(a);
        assertTrue(a.dialog.isShowing());
        Apps.tap(a, R.string.id_Goto_menu);
        Apps.bar(a, 3); // Y
        assertEquals(3, a.CurrentScreen);
        Apps.tap(a, R.string.id_resume);
        // Resume builds a new board from the autosave, so the GameClass is looked up again.
        assertEquals(69, a.CurrentScreen);
        gc = Apps.game(a);
        assertEquals(4, gc.GD.Total_moves);
        assertEquals(four, pos(gc));
        assertEquals(1, gc.GD.CurrentPlayer);
    }

    @Test
    public void rushPausesUnderTheMenuAndTimesOut() throws Exception {
        GameActivity a = Apps.start();
        Apps.tap(a, R.string.id_Single_Player);
        a.findViewById(R.id.rushmode_id).performClick();
        Apps.idle();
        // Rush mode 1 allows four seconds per move, as RV.sec confirms.
        Apps.pickRow(1); // "4 sec"
        assertEquals(1, a.Global_RushMode);
        Apps.bar(a, 4);
        GameClass gc = Apps.game(a);
        assertEquals(4, a.RV.sec);
        Apps.idle(1000);
        // Opening the menu pauses the timer (status 2); six seconds later, beyond the four
        // allowed, Segment is unchanged and nobody has lost.
        Apps.bar(a, 0);
        assertEquals(2, a.RV.status);
        long left = a.RV.Segment;
        Apps.idle(6000);
        assertEquals(left, a.RV.Segment);
        assertEquals(0, gc.GD.Winner);
        Apps.bar(a, 0); // D closes the menu
        // Status 3 resumes the count; five more seconds exceed the limit, so player 1 loses on
        // time and player 2 wins.
        assertEquals(3, a.RV.status);
        Apps.idle(5000);
        assertEquals(2, gc.GD.Winner);
        assertTrue(a.dialog.isShowing());
        List<String> t = texts(a.dialog.getWindow().getDecorView());
        assertTrue(t.contains(a.getString(R.string.id_time_is_over)));
        assertTrue(t.contains(a.getString(R.string.id_You_Lose)));
    }

    private static GameClass newGame(GameActivity a) {
        Apps.tap(a, R.string.id_Single_Player);
        Apps.bar(a, 4);
        return Apps.game(a);
    }

    /** Player 1 plays its first legal move by touch; the computer answers. */
    private static void play(GameClass gc) throws Exception {
        // Takes the first piece able to move; _SetActive fills its possible_moves for player 1.
        PlayerChecker p = gc.checkers_can_move.get(0);
        p._SetActive(gc, gc.GD.board, (short) 1);
        CheckerMovesList m = p.possible_moves;
        int i = 0;
        while (!m.IsLastID(m.elements[i].Id)) i++;
        int x = m.elements[i].new_X, y = m.elements[i].new_Y;
        // A new_X of -1 sends the touch to the last column one row lower, e.g. on an 8-wide board
        // x becomes 7 and y drops by 1.
        if (x == -1) { x = gc.GD.blocks - 1; y--; }
        // Cleared before the drag, which selects the piece again by touch.
        m.clear();
        Apps.move(gc, p.X, p.Y, x, y);
        Apps.awaitTurn(gc, 1);
    }

    /**
     * Board snapshot row by row: '.' for an empty square, else the player digit then the kind
     * digit, e.g. '11' for a player 1 man.
     */
    private static String pos(GameClass gc) {
        StringBuilder s = new StringBuilder();
        for (PlayerChecker[] r : gc.GD.board)
            for (PlayerChecker p : r) s.append(p == null ? "." : p.Player + "" + p._Kind);
        return s.toString();
    }

    private static void back(GameActivity a) {
        // Sends the back key down event, then idles so the resulting dialog shows.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Apps.idle();
    }


    /**
     * Collects all texts of the views under root, so messages are found whichever view holds them.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : Apps.find(root, TextView.class)) out.add(t.getText().toString());
        return out;
    }
}
