/*
 * Runnable that shows a multiplayer message through show_message with the id_Multiplayer title and
 * 1.0F as the last argument. The text depends on the captured val$win flag.
 */
package com.bp.checkers;

public class GameActivity$155 implements Runnable {

    
    public final GameActivity this$0;

    
    /**
     * True selects the opponent-left message, and false selects the
     * disconnected-by-connection-error message.
     */
    public final boolean val$win;

    public GameActivity$155(GameActivity gameactivity, boolean win) {
        super();
        this$0 = gameactivity;
        val$win = win;
    }

    @Override
    public void run() {
        if(val$win)
            this$0.show_message(this$0.getString(R.string.id_Multiplayer), this$0.getString(R.string.id_Your_opponent_left_the_game), 1.0F);
        else
            this$0.show_message(this$0.getString(R.string.id_Multiplayer), this$0.getString(R.string.id_You_were_disconnected_due_to_connection_error), 1.0F);
    }
}
