/*
 * Serializable rectangle with short coordinates: contains counts left and top as inside but right
 * and bottom as outside, and set narrows ints to short.
 */
package com.bp.checkers;

import java.io.Serializable;

public class _SerRect implements Serializable
{
    public short left;
    public short top;
    public short right;
    public short bottom;

    public boolean contains(int x, int y) {
        return x >= left && x < right && y >= top && y < bottom;
    }

    public void set(int left, int top, int right, int bottom) {
        this.left = (short)left;
        this.top = (short)top;
        this.right = (short)right;
        this.bottom = (short)bottom;
    }
}
