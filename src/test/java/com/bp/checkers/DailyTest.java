/*
 * Opens the daily challenge, steps the calendar one month back and two forward, touches a day,
 * wins a staged one-move game and reopens the calendar to check the day's first result is
 * recorded. Drawing and touches go through real views, so the adapter's width and layout mapping
 * are exercised.
 */
package com.bp.checkers;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The month's calendar, a day's challenge started by touch, and its win on the calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DailyTest {

    @Test
    public void aWonChallengeIsMarkedOnTheCalendar() {
        Calendar now = Calendar.getInstance();
        GameActivity a = Apps.start();
        Apps.tap(a, R.string.id_Daily_Challenge);
        assertEquals(4, a.CurrentScreen);
        Apps.bar(a, 1);
        // (month + 11) % 12 is the previous month, wrapping January (0) to December (11).
        assertEquals((now.get(Calendar.MONTH) + 11) % 12, a.cAdapter.mMonth);
        Apps.bar(a, 3);
        // The second step forward is refused once the current month is reached, so this lands on
        // the current month.
        Apps.bar(a, 3);
        assertEquals(now.get(Calendar.MONTH), a.cAdapter.mMonth);
        assertEquals(now.get(Calendar.YEAR), a.cAdapter.mYear);
        // the first row's last column, where a wrong width misses most
        int day = 7 - a.cAdapter.mFirstDay;

        touchDay(a, day);
        // Row 0 picks the first challenge, shown below as DailyType 0 at Difficulty 2.
        Apps.pickRow(0);
        GameClass gc = Apps.game(a);
        assertEquals(0, gc.GD.DailyType);
        assertEquals(2, gc.GD.Difficulty);
        Apps.clear(gc);
        Apps.place(gc, 1, 2, 2, 1);
        Apps.place(gc, 2, 3, 3, 1);
        Apps.turn(gc, 1);
        // Jumping from 2,2 over 3,3 to 4,4 removes player 2's only man, so player 1 wins.
        Apps.move(gc, 2, 2, 4, 4);
        assertEquals(1, gc.GD.Winner);

        Apps.tap(a, R.string.id_Goto_menu);
        Apps.tap(a, R.string.id_Daily_Challenge);
        drawGrid(a);
        // Only result 0 is set, so the day counts as some won rather than all five.
        assertEquals(1, a.cAdapter.mData[day][0]);
        assertEquals(0, a.cAdapter.mData[day][1]);
    }

    // The window is drawn as the screen does, so the calendar lays itself out inside it.
    private static GridView drawGrid(GameActivity a) {
        View root = a.getWindow().getDecorView();
        // Drawing the window gives the grid its size and sets the adapter's mWidth before any
        // touch is mapped.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return Apps.find(a.findViewById(R.id.activity_game), GridView.class).get(0);
    }

    private static void touchDay(GameActivity a, int day) {
        GridView grid = drawGrid(a);
        CalendarAdapter c = a.cAdapter;
        int cell = c.mFirstDay + day - 1;
        // Aims at the centre of the day's cell: cell index mFirstDay + day - 1 gives row cell / 7
        // and column cell % 7, e.g. mFirstDay 3 and day 4 give cell 6, column 6 of row 0.
        float x = grid.getWidth() * (cell % 7 + 0.5f) / 7, y = c.mTitleHeight + c.mCellHeight * (cell / 7 + 0.5f);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long t = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            grid.dispatchTouchEvent(e);
            e.recycle();
        }
        Apps.idle(500);
    }
}
