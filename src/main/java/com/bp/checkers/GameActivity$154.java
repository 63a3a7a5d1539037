package com.bp.checkers;

public class GameActivity$154 implements Runnable {

    
    public final GameActivity this$0;

    public GameActivity$154(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void run() {
        // 0x80 is FLAG_KEEP_SCREEN_ON. Clearing it lets the screen time out again.
        if((0x80 & this$0.getWindow().getAttributes().flags) != 0)
            this$0.getWindow().clearFlags(128);
    }
}
