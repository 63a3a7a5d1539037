package com.bp.checkers;

/**
 * Item listener of the Bluetooth join list: the picked device is connected to, as in GameActivity$8.
 */
public class GameActivity$10 extends GameActivity$8 {

    public GameActivity$10(GameActivity this$0) {
        super(this$0);
    }
}
