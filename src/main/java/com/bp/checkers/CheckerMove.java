/*
 * Holds one step of a checker's move, stored in a CheckerMovesList and linked through from_move to
 * the step before it, so chained steps form a multi-capture sequence. The constructor settles the
 * piece kind for this step and copies the capture cells of all earlier steps; the list fills Id,
 * Direction and the take counters in addMove.
 */
package com.bp.checkers;

public class CheckerMove implements java.io.Serializable {
    public CheckerMovesList Owner = null;

    public byte new_X = 0;
    public byte new_Y = 0;

    public short Id = -1;			//Unique ID in MovesList
    public byte Kind = 1;

    public byte take_checker_int = 0;	//0 - nothing
											//1 - Take checker
											//2 - Take king
    public short from_move = -1;

    public byte TakesTillNow = 0;
    public byte TakesKingsTillNow = 0;

    public byte take_X = -1;
    public byte take_Y = -1;

    /**
     * Holds at most 13 earlier captures, nearest step first; unused slots stay -1.
     */
    public final byte[] take_x_tillnow = new byte[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
    public final byte[] take_y_tillnow = new byte[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

    public byte Direction = -1;	//Direction from start cell

    public CheckerMove(CheckerMovesList aOwner, int aNew_X, int aNew_Y, int aTakeChecker, int aFromMove, int new_Take_X, int new_Take_Y) {
        Owner = aOwner;
        new_X = (byte) aNew_X;
        new_Y = (byte) aNew_Y;

        // A chained step takes the previous step's Kind instead, so a piece crowned mid-chain
        // stays a king.
        Kind = Owner.RealKind;

        //Id MUST present
        if(aFromMove > -1) {
             Kind = Owner.GetById(aFromMove).Kind;
        }
        //If move ends on last line, then set "Kind" as "king"
        if(Kind == 1 && Owner.Size > 0 && Owner.Player == 1 && new_Y == Owner.Size - 1 || Owner.Player == 2 && new_Y == 0) {
            Kind = 2;
        }
        byte iter = 0;

        //Save all "Takes" from previous moves take_x_tillnow[] & take_y_tillnow
        int aFromMoveTemp = aFromMove;
        // After step A took at (2,3) and step B took at (4,5), a step from B gets take_x_tillnow =
        // {4, 2, -1, ...}; its own capture lives only in take_X and take_Y.
        while(aFromMoveTemp > -1) {
            CheckerMove PrevMove = Owner.GetById(aFromMoveTemp);

            if(PrevMove.take_X > -1) {
                take_x_tillnow[iter] = PrevMove.take_X;
                take_y_tillnow[iter] = PrevMove.take_Y;
                iter++;
            }
            aFromMoveTemp = PrevMove.from_move;
        }

        //Copy data
        take_checker_int = (byte) aTakeChecker;
        from_move = (short) aFromMove;
        take_X = (byte) new_Take_X;
        take_Y = (byte) new_Take_Y;
    }

    public boolean take_checker() {
        return take_checker_int > 0;
    }
}
