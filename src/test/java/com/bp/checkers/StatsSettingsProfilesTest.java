/*
 * Covers data that outlives one screen. A single-player win is counted in STATS and then cleared
 * from the stats screen, and the music setting survives a destroy and restart. A language cycles
 * through settings, and a chosen profile's rules carry into the next game. wins reads one WINS
 * cell, where level is the game's Difficulty plus one.
 */
package com.bp.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Stats after a game and after clearing, settings kept, a profile's rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StatsSettingsProfilesTest {

    private static int wins(GameActivity a, int profile, int level) {
        // The row must exist: with no row, getInt on the unmoved cursor throws.
        try (Cursor c = a.db.rawQuery("SELECT WINS FROM STATS WHERE PROFILE_ID=? AND LEVEL_ID=?", new String[] {"" + profile, "" + level})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void statsCountAWinAndAreCleared() {
        GameActivity a = Apps.start();
        Apps.tap(a, R.string.id_Single_Player);
        Apps.bar(a, 4);
        GameClass gc = Apps.game(a);
        int level = gc.GD.Difficulty + 1;
        // Only white at 2,2 and black at 3,3 remain, with white to move, so the jump to 4,4 wins
        // at once.
        Apps.clear(gc);
        Apps.place(gc, 1, 2, 2, 1);
        Apps.place(gc, 2, 3, 3, 1);
        Apps.turn(gc, 1);
        Apps.move(gc, 2, 2, 4, 4);
        Apps.tap(a, R.string.id_Goto_menu);
        assertEquals(1, wins(a, a.Global_Profile, level));
        int rating = a.Profiles.get(a.Global_Profile).PlayerRating;

        Apps.tap(a, R.string.id_Stats);
        assertEquals(5, a.CurrentScreen);
        // Once a win is stored, ReadPlayerRank(-1) is positive; slot 4 then slot 3 clear the
        // stats, after which wins and rank are 0 and the rating drops unless it was 0.
        assertTrue(a.ReadPlayerRank(-1) > 0);
        Apps.bar(a, 4);
        Apps.bar(a, 3);
        assertEquals(0, wins(a, a.Global_Profile, level));
        assertTrue(a.Profiles.get(a.Global_Profile).PlayerRating < rating || rating == 0);
        assertEquals(0, a.ReadPlayerRank(-1));
    }

    @Test
    public void settingsAreKeptOverARestart() {
        ActivityController<GameActivity> first = Robolectric.buildActivity(GameActivity.class);
        // Paused AsyncTasks run inline on the calling thread, so work posted during setup has
        // finished before the checks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GameActivity a = first.setup().get();
        Apps.idle();
        Apps.bar(a, 2);
        // Checking Music turns it off, and destroying the activity makes the next start read the
        // value back.
        Apps.check(a.dialog.getWindow().getDecorView(), a.getString(R.string.id_Music));
        assertFalse(a.Global_Music);
        first.pause().stop().destroy();

        GameActivity again = Apps.start();
        assertFalse(again.Global_Music);
        assertEquals(null, again.mplayer_music);
    }

    private static void tapLanguage(GameActivity a, int times) {
        for (int i = 0; i < times; i++)
            Apps.check(a.dialog.getWindow().getDecorView(), a.getString(R.string.id_Language));
    }

    @Test
    public void theChosenLanguageTranslatesTheMainMenu() {
        GameActivity a = Apps.start();
        Apps.bar(a, 2);
        // From the start language, three taps reach code de and German text, and four more show
        // English again.
        tapLanguage(a, 3);
        assertEquals("de", a.Language_code[a.Global_Language]);
        MenuButton first = Apps.find(a.findViewById(R.id.activity_game), MenuButton.class).get(0);
        assertEquals("Einzelspieler", first.getText().toString());
        tapLanguage(a, 4);
        first = Apps.find(a.findViewById(R.id.activity_game), MenuButton.class).get(0);
        assertEquals("Single player", first.getText().toString());
    }

    @Test
    public void aChosenProfileSetsTheRulesOfTheNewGame() {
        GameActivity a = Apps.start();
        Apps.tap(a, R.string.id_Single_Player);
        // Row 2 sets profile 2, and toggling Flying kings switches to profile 0, whose rules the
        // game then carries.
        a.findViewById(R.id.profile_id).performClick();
        Apps.pickRow(2);
        assertEquals(2, a.Global_Profile);
        Apps.check(a.findViewById(R.id.activity_game), a.getString(R.string.id_Flying_kings));
        assertEquals(0, a.Global_Profile);
        Apps.bar(a, 4);
        GameClass gc = Apps.game(a);
        assertEquals(10, gc.GD.blocks);
        assertEquals(3, gc.GD.MustTake_Rules);
        assertFalse(gc.GD.KingLongMoves);
        assertTrue(gc.GD.TakeBackWards);
    }
}
