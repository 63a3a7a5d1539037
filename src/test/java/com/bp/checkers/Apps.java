package com.bp.checkers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import org.robolectric.shadows.ShadowDialog;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Test helper: starts the app as its user does and finds its views. */
final class Apps {
    private Apps() {}

    /** Starts GameActivity and runs its start task to the main menu. */
    static GameActivity start() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GameActivity a = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views of the given type under root, in layout order. */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                out.addAll(find(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** The button on the screen, or in the open dialog, whose text is the given string, clicked. */
    static void tap(GameActivity a, int stringId) {
        tap(a, a.getString(stringId));
    }

    static void tap(GameActivity a, String text) {
        tap(a.dialog != null && a.dialog.isShowing() ? a.dialog.getWindow().getDecorView() : a.findViewById(R.id.activity_game), text);
    }

    /** The button under root with the given text, clicked. */
    static void tap(View root, String text) {
        for (MenuButton b : find(root, MenuButton.class))
            if (b.getText().toString().equals(text)) {
                b.performClick();
                idle();
                return;
            }
        throw new AssertionError("no button " + text);
    }

    /** The check button under root with the given text, clicked. */
    static void check(View root, String text) {
        for (CheckButton b : find(root, CheckButton.class))
            if (b.getText().toString().equals(text)) b.performClick();
        idle();
    }

    /** Lets animations and posted work run for the given time. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The running game board. */
    static GameClass game(GameActivity a) {
        return (GameClass) a.findViewById(R.id.game_id);
    }

    /** Drags the piece on column x, row y (row 0 at the bottom) to column tx, row ty by touch. */
    static void move(GameClass gc, int x, int y, int tx, int ty) {
        touch(gc, MotionEvent.ACTION_DOWN, x, y);
        touch(gc, MotionEvent.ACTION_UP, tx, ty);
        idle(3000);
    }

    static void touch(GameClass gc, int action, int x, int y) {
        int cell = gc.GD.BoardWidth / gc.GD.blocks;
        float px = gc.GD.BorderWidth + cell * x + cell / 2f;
        float py = gc.GD.BorderWidth + cell * (gc.GD.blocks - 1 - y) + cell / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, px, py, 0);
        gc.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    /** Waits, up to 20 s, for the computer's answer to be played. */
    static void awaitTurn(GameClass gc, int player) throws InterruptedException {
        for (int i = 0; i < 400 && (gc.GD.CurrentPlayer != player || gc.GD.isMoving); i++) {
            Thread.sleep(50);
            idle(100);
        }
    }

    /** Taps slot i of the icon bar of the open dialog, else of the screen. */
    static void bar(GameActivity a, int i) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        View root = d != null && d.isShowing() ? d.getWindow().getDecorView() : a.findViewById(R.id.activity_game);
        List<MainMenu> bars = find(root, MainMenu.class);
        tapBar(bars.get(bars.size() - 1), i);
    }

    /** Taps slot i of the icon bar m. */
    static void tapBar(MainMenu m, int i) {
        float x = m.getWidth() * (i + 0.5f) / m.ITEMS_COUNT, y = m.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
            m.dispatchTouchEvent(e);
            e.recycle();
        }
        idle(500);
    }

    /** The list of the list dialog shown last. */
    static ListView list() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ListView lv = find(d.getWindow().getDecorView(), ListView.class).get(0);
        assertNotNull(lv.getAdapter());
        return lv;
    }

    /** Picks row i of the list dialog shown last. */
    static void pickRow(int i) {
        ListView list = list();
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        idle(500);
    }

    /** Empties the board, so that a test can set up its own position with place(). */
    static void clear(GameClass gc) {
        for (PlayerChecker[] row : gc.GD.board) java.util.Arrays.fill(row, null);
    }

    /** Puts a man (kind 1) or king (kind 2) of the player on column x, row y. */
    static PlayerChecker place(GameClass gc, int player, int x, int y, int kind) {
        PlayerChecker p = new PlayerChecker((byte) player, true, gc.GD.AutoBecomeKing ? (byte) gc.GD.blocks : 0);
        p.Player = (byte) player;
        p.Type = (byte) player;
        p._Kind = (byte) kind;
        p.X = (byte) x;
        p.Y = (byte) y;
        int cell = gc.GD.BoardWidth / gc.GD.blocks;
        int left = gc.GD.BorderWidth + cell * x, top = gc.GD.BorderWidth + cell * (gc.GD.blocks - 1 - y);
        p.rct.set(left, top, left + cell, top + cell);
        gc.GD.board[y][x] = p;
        return p;
    }

    /** Hands the turn to the player, which works out the moves of the position. */
    static void turn(GameClass gc, int player) {
        gc.ChangePlayer((short) player, false);
        idle();
    }
}
