/*
 * Passes the opponent's move to the game: the message's what, arg1 and arg2, plus an optional
 * Integer obj that defaults to 0, go to DoOtherPLayerMoves.
 */
package com.bp.checkers;

import android.os.Handler;
import android.os.Message;

public class GameClassHandler extends Handler {


    private final GameClass game;

    public GameClassHandler(GameClass game)
    {
        this.game = game;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive while CurrentScreen is anything other than 69 are dropped.
        if (game.act.CurrentScreen != 69)
            return;

        int move_from_Network = 0;
        if (msg.obj != null)
            move_from_Network = (int) msg.obj;

        game.DoOtherPLayerMoves(msg.what, msg.arg1, msg.arg2, move_from_Network);
    }

}
