/*
 * Finishes one step of a checker's move sequence: it puts the checker on its target square,
 * resolves any capture for that step, and either chains to the next step or completes the turn.
 * Steps chain through moveIndex: when a capture's fade-out ends, MoveChecker is called with
 * moveIndex + 1. On the last step it sends the move to a network opponent and checks whether
 * another capture is possible. It then either passes the turn or lets the AI continue with the
 * same checker.
 */
package com.bp.checkers;

import android.content.Context;
import android.graphics.Rect;
import android.os.Vibrator;

import java.util.ArrayList;

public class GameClassMoveRunnable implements Runnable {

    private final PlayerChecker checker;
    private final short moveIndex;
    private final short moveId;
    private final short y1, x1;
    private final GameClass game;
    private final GameClass gameView;
    private final Rect tempRect;
    private final ArrayList<CheckerMove> moves;

    public GameClassMoveRunnable(GameClass aGame, short aY, short aX, PlayerChecker aChecker, GameClass aGameView, Rect atempRect, short amoveId, short amoveIndex, ArrayList<CheckerMove> amoves) {
        this.game = aGame;
        this.y1 = aY;
        this.x1 = aX;
        this.checker = aChecker;
        this.gameView = aGameView;
        this.tempRect = atempRect;
        this.moveId = amoveId;
        this.moveIndex = amoveIndex;
        this.moves = amoves;
    }

    @Override
    public void run() {
        // The possible_moves lookup below reads the checker back from this square, so the checker
        // must be written here first.
        game.GD.board[y1][x1] = checker;

        checker.EndMove(gameView, (byte) y1, (byte) x1, tempRect, false);

        if (game.activeChecker != null)
            game.activeChecker.clearAnimation();

        CheckerMove current_move = game.GD.board[y1][x1].possible_moves.GetById(moveId);
        boolean Takes = false;
        if (current_move != null) {
            Takes = current_move.take_checker();
            if (Takes) {
                final short oldPlayer = game.GD.CurrentPlayer;
                final CheckerView view = new CheckerView(game.act, gameView, true, null);
                // The captured piece goes into a temporary CheckerView and leaves the board at
                // once, so the fade changes only the display.
                view.checker = game.GD.board[current_move.take_Y][current_move.take_X];
                game.GD.board[current_move.take_Y][current_move.take_X] = null;

                game.addView(view);

                if (game.act.Global_Vibrate) {
                    Vibrator v = (Vibrator) game.act.getSystemService(Context.VIBRATOR_SERVICE);
                    if (v != null)
                        v.vibrate(50);
                }

                // The capture is credited through the CurrentPlayer saved above, before any change
                // of turn.
                game.GD.Player_takes.get(oldPlayer).add(view.checker);

                // alphaBy(-1) fades the view from opaque to invisible over 400 ms. Only when the
                // fade ends is the view removed and, if steps remain (for example step 0 of 3),
                // the next step started.
                view.animate().setDuration(400).alphaBy(-1).withStartAction(new Runnable() {
                    public void run() {

                    }
                }).withEndAction(new Runnable() {
                    public void run() {

                        view.clearAnimation();
                        game.RefreshInfoView();
                        game.removeView(view);
                        if (moveIndex < (moves.size() - 1)) {
                            game.MoveChecker(moveIndex + 1, moves, checker);
                        }
                    }
                });
                game.invalidate();
            }
        }
        // Only the last step finishes the turn; an earlier step continues only if a capture
        // chained the next one.
        if (moveIndex == (moves.size() - 1)) {
            // send the move to the other player
            if ((!game.isAI())) {
                if ((game.GD.MultiplayerType > 1) && (game.GD.CurrentPlayer == game.GD.MyPlayer)) {
                    // The record sent is type 2, the origin x and y, the chosen move's Id, then
                    // eleven zero fields. It is sent only when MultiplayerType is above 1 and this
                    // device's player is moving.
                    game.act.SendData(game.GD.MultiplayerType, "2," + Integer.toString(game.SMC.Origin_x) + ","
                            + Integer.toString(game.SMC.Origin_y) + "," + Integer.toString(moves.get(moveIndex).Id) + ","
                            + "0,0,0,0,0,0,0,0,0,0,0");
                }
            }

            if (game.activeChecker != null)
                game.removeView(game.activeChecker);
            game.activeChecker = null;

            // After a capture the turn stays open if CanMoveMore finds a further move for this
            // checker; a plain move always ends the turn.
            boolean FinishedMoving = true;
            if (Takes) {
                if (game.GD.board[y1][x1].CanMoveMore(gameView, game.GD.board, game.GD.CurrentPlayer)) {
                    FinishedMoving = false;
                }
            }

            // This branch runs only on the last step, so the final flag here equals
            // FinishedMoving.
            game.GD.board[y1][x1].EndMove(gameView, (byte) y1, (byte) x1, tempRect, ((moveIndex == (moves.size() - 1)) && (FinishedMoving)));
            game.GD.isMoving = false;

            if (FinishedMoving) {

                if (game.GD.UndoList.size() > 0) {
                    // Marks the newest undo entry as the end of a complete turn.
                    game.GD.UndoList.get(game.GD.UndoList.size() - 1).isFinal = true;
                }
                game.GD.Total_moves++;
                // Players are 1 and 2, so 3 - CurrentPlayer swaps them: 1 becomes 2 and 2 becomes
                // 1.
                game.ChangePlayer((short) (3 - game.GD.CurrentPlayer), false);
            } else if (game.isAI()) {
                // When the AI's checker can keep capturing, RunAI continues from that same checker
                // instead of changing players.
                game.RunAI(game.GD.board[y1][x1]);
            }
        } else {
            // On intermediate steps with AutoBecomeKing on, EndMove runs again with its flag set,
            // and the active view is redrawn.
            if (game.GD.AutoBecomeKing) {
                checker.EndMove(gameView, (byte) y1, (byte) x1, tempRect, true);
                game.activeChecker.invalidate();
            }
        }
    }
}
