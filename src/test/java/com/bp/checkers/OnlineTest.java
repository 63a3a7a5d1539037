/*
 * Drives the online screen while sign-in never succeeds. Opening the screen, Play and two of the
 * bar's slots are each checked to start an activity for result with request code 9001. Profile
 * choice and leaving to screen 6 still work.
 */
package com.bp.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The online screen; sign-in goes through the stand-in, which is never signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnlineTest {

    @Test
    public void onlineProfilePlayAndLeaderboardRunTheSignInPath() {
        GameActivity a = Apps.start();
        Apps.tap(a, R.string.id_Multiplayer);
        Apps.tap(a, "Online");
        Apps.idle(500);
        assertEquals(8, a.CurrentScreen);
        assertEquals(9001, shadowOf(a).getNextStartedActivityForResult().requestCode);

        // Only buttons with isProfileOnline set are clicked; picking row 1 from what opens gives
        // Global_OnlineProfile 2.
        for (CheckButton b : Apps.find(a.findViewById(R.id.activity_game), CheckButton.class))
            if (b.isProfileOnline) b.performClick();
        Apps.pickRow(1);
        assertEquals(2, a.Global_OnlineProfile);

        Apps.tap(a, R.string.id_play);
        // Play sets startMatch but asks for code 9001 again, and slot 3 does the same while the
        // screen stays 8.
        assertTrue(a.startMatch);
        assertEquals(9001, shadowOf(a).getNextStartedActivityForResult().requestCode);
        Apps.bar(a, 3);
        assertEquals(9001, shadowOf(a).getNextStartedActivityForResult().requestCode);
        assertEquals(8, a.CurrentScreen);

        Apps.bar(a, 0);
        assertEquals(6, a.CurrentScreen);
        Apps.bar(a, 1);
        assertEquals(9001, shadowOf(a).getNextStartedActivityForResult().requestCode);
    }
}
