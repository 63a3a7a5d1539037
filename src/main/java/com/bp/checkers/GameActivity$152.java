package com.bp.checkers;

import android.view.View;

import java.util.ArrayList;

public class GameActivity$152 implements View.OnClickListener {

    
    public final GameClass val$GC;

    public GameActivity$152(GameActivity gameactivity, GameClass gameclass) {
        super();
        val$GC = gameclass;
    }

    @Override
    public void onClick(View view) {
        // Redo needs undo enabled, no move animating, and isAI() false.
        if(val$GC.GD.Undo && !val$GC.GD.isMoving && !val$GC.isAI())
            if(val$GC.GD.RedoList.size() > 1) {
                if(val$GC.activeChecker != null) {
                    val$GC.activeChecker.clearAnimation();
                    val$GC.removeView(val$GC.activeChecker);
                    val$GC.activeChecker = null;
                }
                // redo one move of each player
                if(((UndoClass)val$GC.GD.RedoList.get(0)).Player == val$GC.GD.CurrentPlayer && ((UndoClass)val$GC.GD.RedoList.get(1)).Player == 3 - val$GC.GD.CurrentPlayer) {
                    // Players are 1 and 2, so 3 - CurrentPlayer is the opponent. Entries 0 and 1
                    // replay in that order.
                    for(int i = 0; i < 2; i++) {
                        PlayerChecker playerchecker = val$GC.FindCheckerBYuId(((UndoClass)val$GC.GD.RedoList.get(i)).checker);
                        GameData gamedata = val$GC.GD;
                        // The first FROM square is cleared and the piece lands on the last TO
                        // square, which covers multi-jump paths.
                        PlayerChecker fromRow[] = gamedata.board[((Byte)((UndoClass)val$GC.GD.RedoList.get(i)).FROM_Y_.get(0)).byteValue()];
                        fromRow[((Byte)((UndoClass)val$GC.GD.RedoList.get(i)).FROM_X_.get(0)).byteValue()] = null;
                        ArrayList toX = ((UndoClass)val$GC.GD.RedoList.get(i)).TO_X_;
                        playerchecker.X = ((Byte)toX.get(toX.size() - 1)).byteValue();
                        ArrayList toY = ((UndoClass)val$GC.GD.RedoList.get(i)).TO_Y_;
                        playerchecker.Y = ((Byte)toY.get(toY.size() - 1)).byteValue();
                        if(((UndoClass)val$GC.GD.RedoList.get(i)).becomeKing)
                            playerchecker._Kind = 2;
                        _SerRect rct = playerchecker.rct;
                        int border = val$GC.GD.BorderWidth;
                        int boardWidth = val$GC.GD.BoardWidth;
                        int blocks = val$GC.GD.blocks;
                        int column = ((Byte)toX.get(toX.size() - 1)).byteValue();
                        // With boardWidth 800, 8 blocks, border 10 and column 2: left = 100*2+10 =
                        // 210 and right = 310.
                        int left = boardWidth / blocks * column + border;
                        // board rows are drawn bottom-up
                        int row = blocks - 1 - ((Byte)toY.get(toY.size() - 1)).byteValue();
                        // With y 0 and 8 blocks, row is 7, so top = 710.
                        int top = boardWidth / blocks * row + border;
                        int right = boardWidth / blocks * (1 + column) + border;
                        int bottom = boardWidth / blocks * (1 + row) + border;
                        rct.set(left, top, right, bottom);
                        PlayerChecker toRow[] = val$GC.GD.board[((Byte)toY.get(toY.size() - 1)).byteValue()];
                        toRow[((Byte)toX.get(toX.size() - 1)).byteValue()] = playerchecker;
                        int take = 0;
                        while(take < ((UndoClass)val$GC.GD.RedoList.get(i)).take_x.size())  {
                            // A take_x of -1 marks no capture at that index and is skipped.
                            if(((Byte)((UndoClass)val$GC.GD.RedoList.get(i)).take_x.get(take)).byteValue() != -1) {
                                byte takeX = ((Byte)((UndoClass)val$GC.GD.RedoList.get(i)).take_x.get(take)).byteValue();
                                byte takeY = ((Byte)((UndoClass)val$GC.GD.RedoList.get(i)).take_y.get(take)).byteValue();
                                PlayerChecker taken = val$GC.FindCheckerBYuId(((Integer)((UndoClass)val$GC.GD.RedoList.get(i)).take_checker.get(take)).intValue());
                                GameData takeData = val$GC.GD;
                                // The captured piece leaves the board and joins the capturing
                                // player's take list.
                                takeData.board[takeY][takeX] = null;
                                taken.X = takeX;
                                taken.Y = takeY;
                                ((ArrayList)takeData.Player_takes.get(((UndoClass)takeData.RedoList.get(i)).Player)).add(taken);
                            }
                            take++;
                        }
                        GameData moveData = val$GC.GD;
                        // The replayed entry joins UndoList so it can be undone again.
                        moveData.UndoList.add(moveData.RedoList.get(i));
                        val$GC.GD.Total_moves = 1 + val$GC.GD.Total_moves;
                    }

                    GameData redoData = val$GC.GD;
                    // Both replayed entries leave RedoList by matching against UndoList.
                    redoData.RedoList.removeAll(redoData.UndoList);
                    val$GC.RefreshInfoView();
                    val$GC.RefreshUndo();
                    GameData boardData = val$GC.GD;
                    // Recomputes forced captures and movable pieces for the player now to move.
                    val$GC.FillMustTake(boardData.CurrentPlayer, boardData.board, val$GC.takechackerX, val$GC.takechackerY, val$GC.capture, val$GC.capturekings);
                    val$GC.GetCheckerCanMove();
                    val$GC.invalidate();
                }
            }
    }
}
