/*
 * Connects two activities after zzbd.reset. The host creates a game, and the joiner picks the
 * single listed endpoint. Once connected, each side holds the other's endpoint id. After the host
 * starts play, the test checks that both boards agree on the rules and that a move made on either
 * activity shows on the other. Leaving from the joiner's side then brings both back to screen 3.
 */
package com.bp.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import com.google.android.gms.internal.nearby.zzbd;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Two GameActivity instances play a LAN game through the in-process Nearby stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LanTest {

    @Test
    public void hostAndJoinerPlayAndLeave() {
        zzbd.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        GameActivity host = Apps.start(), join = Apps.start();
        for (GameActivity a : new GameActivity[] {host, join}) {
            Apps.tap(a, R.string.id_Multiplayer);
            Apps.tap(a, "LAN");
            assertEquals(72, a.CurrentScreen);
        }
        Apps.tap(host, R.string.id_creategame);
        assertTrue(host.waitdialog.isShowing());
        Apps.tap(join, R.string.id_joingame);
        assertTrue(join.waitdialog.isShowing());
        // The joiner's wait dialog must list exactly one device, whose address is endpoint1.
        ListView list = Apps.find(join.waitdialog.getWindow().getDecorView(), ListView.class).get(0);
        assertEquals(1, list.getCount());
        assertEquals("endpoint1", join.list_deviceadres.get(0));
        // Clicking the row through its adapter view picks that device; Apps.idle(500) runs before
        // the host's dialog and screen are checked.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Apps.idle(500);
        assertFalse(host.waitdialog.isShowing());
        assertEquals(2, host.CurrentScreen);
        // The host is endpoint1 and the joiner endpoint2, each storing the other's id.
        assertEquals("endpoint2", host.remoteLANEndpointId);
        assertEquals("endpoint1", join.remoteLANEndpointId);

        bar(host, 4); // Play
        GameClass h = Apps.game(host), j = Apps.game(join);
        assertFalse(join.waitdialog.isShowing());
        assertEquals(3, h.GD.MultiplayerType);
        assertEquals(3, j.GD.MultiplayerType);
        assertEquals(1, h.GD.MyPlayer);
        assertEquals(2, j.GD.MyPlayer);
        // Only the host went through the setup screen, yet the joiner's board size and rule fields
        // must equal the host's.
        assertEquals(h.GD.blocks, j.GD.blocks);
        assertEquals(h.GD.MustTake, j.GD.MustTake);
        assertEquals(h.GD.KingLongMoves, j.GD.KingLongMoves);
        assertEquals(h.GD.TakeBackWards, j.GD.TakeBackWards);

        assertEquals(1, h.GD.CurrentPlayer);
        assertEquals(1, j.GD.CurrentPlayer);
        // The host's move must appear on the joiner's board and hand the joiner's turn to player
        // 2.
        Apps.move(h, 2, 2, 3, 3);
        assertNull(j.GD.board[2][2]);
        assertEquals(1, j.GD.board[3][3].Player);
        assertEquals(2, j.GD.CurrentPlayer);
        Apps.move(j, 3, 5, 2, 4);
        assertNull(h.GD.board[5][3]);
        assertEquals(2, h.GD.board[4][2].Player);
        assertEquals(1, h.GD.CurrentPlayer);

        // Leaving asks for confirmation; after Yes both activities must be on screen 3 and the
        // host's remote id must be empty.
        bar(join, 0); // in-game menu
        Apps.tap(join, R.string.id_Goto_menu);
        Apps.bar(join, 3); // Yes
        assertEquals(3, join.CurrentScreen);
        assertEquals(3, host.CurrentScreen);
        assertEquals("", host.remoteLANEndpointId);
    }

    /** Taps slot i of the screen's icon bar (the other activity's dialog may be the latest one). */
    private static void bar(GameActivity a, int i) {
        // Takes the last MainMenu found under this activity's root, in the order Apps.find returns
        // them.
        List<MainMenu> bars = Apps.find(a.findViewById(R.id.activity_game), MainMenu.class);
        Apps.tapBar(bars.get(bars.size() - 1), i);
    }
}
