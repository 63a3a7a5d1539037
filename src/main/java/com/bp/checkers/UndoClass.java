package com.bp.checkers;

import java.io.Serializable;
import java.util.ArrayList;

public class UndoClass implements Serializable {
    /**
     * Keep this value fixed, or undo data serialized earlier can no longer be deserialized.
     */
    private static final long serialVersionUID = 777777L;

    public int checker;
    public byte Player; // игрок, который сделает ход
    public boolean isFinal; // это конечный шаг цепи

    // самая главная часть: анимация шашек
    public final ArrayList<Byte> FROM_X_ = new ArrayList<Byte>(); // массивы, где будем хранить ВСЕ ИТОГОВЫЕ координаты шашек
    public final ArrayList<Byte> FROM_Y_ = new ArrayList<Byte>();
    public final ArrayList<Byte> TO_X_ = new ArrayList<Byte>(); // массивы, где будем хранить ВСЕ ИТОГОВЫЕ координаты шашек
    public final ArrayList<Byte> TO_Y_ = new ArrayList<Byte>();

    public boolean becomeKing; // шашка стала дамкой в результате произведения данного хода
    // шашки, которые можно рубить
    public final ArrayList<Byte> take_x = new ArrayList<Byte>(); // store how CELL takes: take_x[0], take_y[0] > take_checker[0] и это будет из from_x[0], from_y[0]
    /**
     * take_x, take_y and take_checker stay index-aligned, with one entry per captured piece.
     */
    public final ArrayList<Byte> take_y = new ArrayList<Byte>();
    public final ArrayList<Integer> take_checker = new ArrayList<Integer>();

    public UndoClass() {
        this.checker = 0;
        this.Player = 0;
        this.isFinal = false;
        this.becomeKing = false;
    }
}
