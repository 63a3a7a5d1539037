/*
 * Drives a hosted Bluetooth game end to end: the activity opens a game as server, the test
 * connects through the shadow server socket, then reads what the host writes and feeds replies as
 * the opponent. Every message is 15 comma-separated fields whose first field differs by kind: 4
 * for setup, 2 for a move, 5 for a draw offer or answer, and 9, after which the host drops its
 * controller and shows screen 3.
 */
package com.bp.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.database.Cursor;
import com.bp.checkers.BT.service.BluetoothService;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Multiplayer → Bluetooth → Create; the test is the other phone on the shadows' socket streams. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BluetoothTest {

    @Test
    public void hostPlaysThePeerOverTheSocket() throws Exception {
        GameActivity a = Apps.start();
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Apps.tap(a, R.string.id_Multiplayer);
        Apps.tap(a, "Bluetooth");
        assertEquals(71, a.CurrentScreen);
        Apps.tap(a, R.string.id_creategame);
        // server true with state 1 means the service is listening through its AcceptThread.
        BluetoothService service = a.mBTController.mBluetoothService;
        assertTrue(a.mBTController.server);
        assertEquals(1, service.mState);

        // The peer connects: the host's accept returns, state 3 brings the setup screen.
        BluetoothSocket socket = shadowOf(service.mAcceptThread.mmServerSocket)
                .deviceConnected(ShadowBluetoothDevice.newInstance("00:11:22:33:44:55"));
        // The shadow pairs each socket stream with a test-side end: the sink yields what the host
        // writes, the feeder supplies what the host reads.
        InputStream fromHost = shadowOf(socket).getOutputStreamSink();
        OutputStream toHost = shadowOf(socket).getInputStreamFeeder();
        await(() -> a.CurrentScreen == 2);
        assertEquals(3, service.mState);
        assertEquals(2, a.findViewById(R.id.activity_game).getTag());

        // Slot 4 of the icon bar starts the game, which sends the setup message.
        Apps.bar(a, 4);
        String setup = read(fromHost);
        assertTrue(setup, setup.startsWith("4,"));
        // 15 fields means 14 commas; unused fields are padded with 0.
        assertEquals(15, setup.split(",").length);
        GameClass gc = Apps.game(a);
        assertEquals(2, gc.GD.MultiplayerType);
        // The host is player 1 and moves first.
        assertEquals(1, gc.GD.MyPlayer);

        // Column 2 row 2 to column 3 row 3 is a plain diagonal step, after which the turn passes
        // to player 2.
        Apps.move(gc, 2, 2, 3, 3);
        assertEquals(2, gc.GD.CurrentPlayer);
        String move = read(fromHost);
        // Same layout as the reply sent below: 2, the piece's column and row, then the move id.
        assertTrue(move, move.startsWith("2,2,2,"));
        assertEquals(15, move.split(",").length);

        // The peer answers 3,5 -> 2,4 with the id its touch-down gives that move in the piece's list.
        gc.GD.board[5][3]._SetActive(gc, gc.GD.board, (short) 2);
        int id = -1;
        for (int i = 0; i < gc.GD.board[5][3].possible_moves.size(); i++) {
            CheckerMove m = gc.GD.board[5][3].possible_moves.get(i);
            if (m.new_X == 2 && m.new_Y == 4) id = m.Id;
        }
        toHost.write(("2,3,5," + id + ",0,0,0,0,0,0,0,0,0,0,0").getBytes());
        toHost.flush();
        // The reply reaches the host on the reading thread; await lets the main looper process it
        // until player 1 is to move and the animation has ended.
        await(() -> gc.GD.CurrentPlayer == 1 && !gc.GD.isMoving);
        assertNull(gc.GD.board[5][3]);
        assertEquals(2, gc.GD.board[4][2].Player);

        // Slot 0 opens the in-game menu, which holds the draw proposal.
        Apps.bar(a, 0);
        Apps.tap(a, R.string.id_Propose_a_draw);
        // A draw offer is 5 with every other field 0; the answer sets the second field to 1 to
        // accept.
        assertEquals("5,0,0,0,0,0,0,0,0,0,0,0,0,0,0", read(fromHost));
        // The peer accepts: the game ends drawn and the draw is counted at level 0.
        toHost.write("5,1,0,0,0,0,0,0,0,0,0,0,0,0,0".getBytes());
        toHost.flush();
        // Winner 3 is the draw, as the DRAWS count below confirms.
        await(() -> gc.GD.Winner == 3);
        try (Cursor c = a.db.rawQuery("SELECT DRAWS FROM STATS WHERE PROFILE_ID=? AND LEVEL_ID=0", new String[] {Integer.toString(gc.GD.Profile)})) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }

        toHost.write("9,0,0,0,0,0,0,0,0,0,0,0,0,0,0".getBytes());
        toHost.flush();
        await(() -> a.CurrentScreen == 3);
        assertNull(a.mBTController);
    }

    /**
     * Polls up to 100 times, 50 ms of wall time plus 100 ms of looper time each, so socket threads
     * and posted main-thread work both run; fails if the condition is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Apps.idle(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /** What the host has written to the socket so far. */
    private static String read(InputStream in) throws IOException {
        byte[] b = new byte[1024];
        // available() keeps an empty buffer from blocking and yields an empty string; one read can
        // return several queued messages together.
        return new String(b, 0, in.available() > 0 ? in.read(b) : 0);
    }
}
