/*
 * Keeps one player's candidate move steps in a growable array of CheckerMove, each with an Id
 * equal to its insertion index. addMove gives each step a diagonal direction, counts captures
 * along its from_move chain, raises the overall and per-direction capture maxima, and pushes that
 * count back to every earlier step of the chain. The CheckerMove constructor reads Player, Size
 * and RealKind, so they must be set before steps are built, and a step's parent must already be
 * added.
 */
package com.bp.checkers;

import java.io.Serializable;
import java.util.Arrays;

public class CheckerMovesList implements Serializable {
    public byte Player = 0;
    public byte Size = 0;
    public byte MaxTakes = 0;
    public byte MaxKingsTakes = 0;

    public byte[] Direction_MaxTakes = null;
    public byte[] Direction_MaxKingsTakes = null;

    public byte RealKind = 1;

    public int element_size = 0;
    public CheckerMove[] elements = new CheckerMove[0];

    /**
     * Linear scan by Id that returns null when absent; after remove, Ids can differ from positions
     * because entries shift without being renumbered.
     */
    public CheckerMove GetById(int aId) {
        for(int i = 0; i < element_size; i++) {
            CheckerMove CM = elements[i];
            if(CM.Id == aId) return CM;
        }
        return null;
    }

    /**
     * True when no stored step continues from aID, meaning it ends its chain; also true for an
     * unknown id.
     */
    public boolean IsLastID(int aID) {
        for(int i = 0; i < element_size; i++) {
            if(elements[i].from_move == aID) return false;
        }
        return true;
    }

    public boolean addMove(PlayerChecker aPlayerChecker, CheckerMove Move) {
        byte CurrentTakes = 0;
        byte CurrentKingsTakes = 0;
        
        // Created lazily with one slot per diagonal direction.
        if(Direction_MaxTakes == null || Direction_MaxKingsTakes == null || Direction_MaxTakes.length != 4) {
                Direction_MaxTakes = new byte[] { 0, 0, 0, 0 };
                Direction_MaxKingsTakes = new byte[] { 0, 0, 0, 0 };
        }

        // Later steps keep the direction of the chain's first step; a first step that is not
        // diagonal leaves Direction at -1, and the array indexing below then throws. From (2,2), a
        // move to (3,3) gives 0 and a move to (1,1) gives 3.
        if(Move.from_move > -1) {
             Move.Direction = GetById(Move.from_move).Direction;
        } else {
            //(aPlayerChecker.X < Move.new_X)	//Right
            if(aPlayerChecker.X < Move.new_X && aPlayerChecker.Y < Move.new_Y) {
                Move.Direction = 0;		//RightTop
            }
            if(aPlayerChecker.X < Move.new_X && aPlayerChecker.Y > Move.new_Y) {
                Move.Direction = 1;		//RightBottom
            }
            //(aPlayerChecker.X > Move.new_X)	//Left
            if(aPlayerChecker.X > Move.new_X && aPlayerChecker.Y < Move.new_Y) {
                Move.Direction = 2;		//LeftTop
            }
            if(aPlayerChecker.X > Move.new_X && aPlayerChecker.Y > Move.new_Y) {
                Move.Direction = 3;		//LeftBottom
            }
        }

        //First step take - add 1 to counter
        if(Move.take_checker_int > 0) {
            CurrentTakes = 1;
            if(Move.take_checker_int == 2) {
                CurrentKingsTakes = 1;
            }
        }

        //Remaining takes - Scroll all Moves to top
        int CurrentMoveID = Move.from_move;

        while(CurrentMoveID > -1) {
            CheckerMove PrevMove = GetById(CurrentMoveID);

            if(PrevMove != null) {
                //Add 1 to counter on every "take"
                if(PrevMove.take_checker_int > 0) {
                    CurrentTakes++;
                    //Add separate counter for every "kings take"
                    if(PrevMove.take_checker_int == 2) {
                        CurrentKingsTakes++;
                    }
                }
                CurrentMoveID = PrevMove.from_move;
            } else {
                break;
            }
        }

        //Set numbers
        if(MaxTakes < CurrentTakes) MaxTakes = CurrentTakes;
        if(MaxKingsTakes < CurrentKingsTakes) MaxKingsTakes = CurrentKingsTakes;

        if(Direction_MaxTakes[Move.Direction] < CurrentTakes) Direction_MaxTakes[Move.Direction] = CurrentTakes;
        if(Direction_MaxKingsTakes[Move.Direction] < CurrentKingsTakes) Direction_MaxKingsTakes[Move.Direction] = CurrentKingsTakes;

        //Scroll current chain moves and check maximums
        CurrentMoveID = Move.from_move;

        // Each earlier step is raised to this chain's totals, so every step holds the most
        // captures reachable through it.
        Move.TakesTillNow = CurrentTakes;
        Move.TakesKingsTillNow = CurrentKingsTakes;

        while(CurrentMoveID > -1) {
            CheckerMove PrevMove = GetById(CurrentMoveID);

            if(PrevMove != null) {
                if(PrevMove.TakesTillNow < CurrentTakes) {
                    PrevMove.TakesTillNow = CurrentTakes;
                }
                if(PrevMove.TakesKingsTillNow < CurrentKingsTakes) {
                    PrevMove.TakesKingsTillNow = CurrentKingsTakes;
                }
                CurrentMoveID = PrevMove.from_move;
            } else {
                break;
            }
        }

        // Capacity grows by 10 slots at a time.
        if(element_size == elements.length) {
            final CheckerMove newArray[] = new CheckerMove[element_size + 10];
            System.arraycopy(elements, 0, newArray, 0, element_size);
            elements = newArray;
        }

        elements[element_size] = Move;
        // The Id is the position at insertion time.
        elements[element_size].Id = (short) element_size;
        element_size++;

        return true;
    }

    /**
     * Nulls the used slots but keeps the array's capacity; Direction_MaxKingsTakes is expected
     * whenever Direction_MaxTakes exists, since addMove creates both together.
     */
    public void clear() {
        if(element_size != 0) {
            Arrays.fill(elements, 0, element_size, null);
            element_size = 0;
        }
        MaxTakes = 0;
        MaxKingsTakes = 0;
		
        if(Direction_MaxTakes != null) {
            Direction_MaxTakes[0] = 0;
            Direction_MaxTakes[1] = 0;
            Direction_MaxTakes[2] = 0;
            Direction_MaxTakes[3] = 0;

            Direction_MaxKingsTakes[0] = 0;
            Direction_MaxKingsTakes[1] = 0;
            Direction_MaxKingsTakes[2] = 0;
            Direction_MaxKingsTakes[3] = 0;
        }
    }

    /**
     * No check against element_size: a slot past it but within capacity returns null.
     */
    public CheckerMove get(int index) {
        return elements[index];
    }

    /**
     * Shifts later steps down without changing Ids or from_move links; index must be below
     * element_size.
     */
    public void remove(int index) {
        final int numMoved = element_size - index - 1;
        System.arraycopy(elements, index + 1, elements, index, numMoved);
        elements[--element_size] = null;
    }

    public int size() {
        return element_size;
    }
}
