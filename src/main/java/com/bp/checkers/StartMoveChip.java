package com.bp.checkers;

public class StartMoveChip {
    public short Origin_x;
    public short Origin_y;

    public StartMoveChip() {
        // -1 in both coordinates means no start cell has been recorded.
        Origin_x = -1; // координаты стартового где было движение фишки
        Origin_y = -1;
    }
}
