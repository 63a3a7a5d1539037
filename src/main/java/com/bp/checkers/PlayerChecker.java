package com.bp.checkers;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.Serializable;

public class PlayerChecker implements Serializable {
    /**
     * Set once in the constructor from the pre-incremented GameActivity.checker_counter, so the
     * first checker built after the counter reads 0 gets id 1.
     */
    public final int uId;
    /**
     * Owner number; player 2 flips the row direction in AddMovesDirection and _SetActive, so its
     * forward steps lower Y.
     */
    public byte Player = 1;
    public byte Type = 1;
    /**
     * Column index; the board array is read as src[Y][X], so X is always the second index.
     */
    public byte X = 0;
    public byte Y = 0;
    /**
     * Piece kind: 1 is a man and 2 is a king, as EndMove shows by raising 1 to 2 on the far row;
     * bmp and every capture check branch on this value.
     */
    public byte _Kind = 1;

    /**
     * Stays null unless the constructor is asked for a GUI checker, and EndMove copies the drawn
     * rectangle into it only when it is non-null.
     */
    public _SerRect rct = null;

    /**
     * Candidate moves for this checker; _SetActive clears and rebuilds the list each time, and
     * capture chains link entries through their from_move ids.
     */
    public final CheckerMovesList possible_moves = new CheckerMovesList();

    public PlayerChecker(byte player, boolean checker_for_gui, byte moves_size) {
        this.Player = player;
        if (checker_for_gui)
            rct = new _SerRect();
        // Player and Size are set on the list only for a positive moves_size; Kind() reads a
        // move's kind only when Size is positive, so a checker built with 0 always reports _Kind.
        if (moves_size > 0) {
            possible_moves.Player = player;
            possible_moves.Size = moves_size;
        }
        // Generate unique id
        uId = ++GameActivity.checker_counter;
    }

    /**
     * Adds one landing square to playerChecker's move list unless it repeats an earlier step of
     * the same chain or returns to the start square, and returns the new move id or -1. A positive
     * take_Kind marks a capture, and the method then recurses through AddMoves from the landing
     * square with the new id as from, so a whole multi-jump chain is built depth-first.
     */
    public static int AddPossibleMoves(GameClass gameClass, PlayerChecker[][] src, PlayerChecker playerChecker, int player_no, int new_Y, int new_X, int take_Kind, int from, int take_X, int take_Y) {
        boolean dont_add = false;
        int temp = from;
        // Walks back through the chain from move from, along each move's from_move link, until -1.
        // A landing square visited before, or a piece already taken at take_X, take_Y, blocks the
        // new step and so stops endless loops.
        if (temp > -1) {
            while (!dont_add && temp > -1) {
                CheckerMove move = playerChecker.possible_moves.GetById(temp);
                if (move.new_X == new_X && move.new_Y == new_Y || move.take_X == take_X && move.take_Y == take_Y) {
                    dont_add = true;
                }
                temp = move.from_move;
            }
        }

        // Compares linear indexes, with the +1 on both sides cancelling; on an 8-block board,
        // landing at (3,2) gives 3+16+1=20, the same as a checker standing at X=3, Y=2, so a chain
        // that would end on its own start square is not added.
        if (!dont_add && new_X + (new_Y * gameClass.GD.blocks) + 1==playerChecker.X+(playerChecker.Y*gameClass.GD.blocks)+1)
            dont_add=true;

        if (!dont_add) {
            playerChecker.possible_moves.addMove(playerChecker, new CheckerMove(playerChecker.possible_moves, new_X, new_Y, take_Kind, from, take_X, take_Y));

            // addMove appends at the end, so the last element is the move just created.
            short new_move_id = playerChecker.possible_moves.elements[playerChecker.possible_moves.element_size - 1].Id;

            // Only captures continue; plain moves pass 0 and end here.
            if (take_Kind > 0)
                playerChecker.AddMoves(gameClass, src, playerChecker, player_no, new_Y, new_X, playerChecker.possible_moves.elements[playerChecker.possible_moves.element_size - 1].Id);

            return new_move_id;
        }
        return -1;
    }

    /**
     * Looks for capture continuations from square c_X, c_Y in the two forward diagonals and, for a
     * king after move from or under TakeBackWards, the two backward ones; from is -1 for the first
     * jump or the id of the move that reached c.
     */
    public void AddMoves(GameClass gameClass, PlayerChecker[][] src, PlayerChecker playerChecker, int player_no, int c_Y, int c_X, int from) {

        AddMovesDirection(gameClass, src, playerChecker, player_no, c_Y, c_X, from, 1, -1);
        AddMovesDirection(gameClass, src, playerChecker, player_no, c_Y, c_X, from, 1, 1);

        // Kind(from) is the kind reached after move from, so a man crowned mid-chain can go on
        // capturing backwards.
        if (Kind(from) == 2 || gameClass.GD.TakeBackWards) {
            AddMovesDirection(gameClass, src, playerChecker, player_no, c_Y, c_X, from, -1, -1);
            AddMovesDirection(gameClass, src, playerChecker, player_no, c_Y, c_X, from, -1, 1);
        }
    }

    /**
     * Adds captures in one diagonal from c_X, c_Y. plus_Y is 1 for forward and -1 for backward,
     * and plus_X picks left or right. Only capture moves come out of this method; plain steps are
     * added in _SetActive.
     */
    public final void AddMovesDirection(GameClass gameClass, PlayerChecker[][] src, PlayerChecker playerChecker, int player_no, int c_Y, int c_X, int from, int plus_Y, int plus_X) {
        int new_Y = c_Y;
        int new_X = c_X;
        Boolean Taken;
        boolean can_jump;
        boolean jump_found = false;

        // Player 2 moves toward row 0, so forward for it is a negative row step; with plus_Y=1,
        // player 1 goes from row 2 to 3 while player 2 goes from row 2 to 1.
        int direction = 1;
        if (playerChecker.Player == 2) direction = -1;

        // A long-moving king first slides along the diagonal to find the square just before an
        // enemy it can jump, then falls through to the jump test below from that square.
        if (Kind(from) == 2 && gameClass.GD.KingLongMoves) {

            // Each pass looks at the next square n and the one beyond it, m, and stops when n
            // leaves the board.
            for (new_Y = c_Y, new_X = c_X; Contains(gameClass.GD.blocks, new_X + plus_X, new_Y + (direction * plus_Y));
                 new_Y = new_Y + (direction * plus_Y), new_X += plus_X) {

                // True when m is still on the board, so m may be read.
                can_jump = Contains(gameClass.GD.blocks, new_X + plus_X * 2, new_Y + (direction * 2 * plus_Y));

                // Stops the slide when n is occupied and (n holds one of player_no's pieces, or m
                // is occupied). A square sharing the moving checker's column or row does not count
                // as occupied in this test, which lets the chain pass where the checker still
                // stands in src.
                if ((src[new_Y + (direction * plus_Y)][new_X + plus_X] != null && new_X + plus_X != playerChecker.X && new_Y + (direction * plus_Y) != playerChecker.Y) &&
                        (src[new_Y + (direction * plus_Y)][new_X + plus_X].Player == player_no || can_jump && src[new_Y + (direction * 2 * plus_Y)][new_X + plus_X * 2] != null && new_X + plus_X * 2 != playerChecker.X && new_Y + (direction * 2 * plus_Y) != playerChecker.Y)) {

                    break;
                }

                // Two occupied squares in a row can never be jumped, whoever holds them.
                if (src[new_Y + (direction * plus_Y)][new_X + plus_X] != null && can_jump &&
                        src[new_Y + (direction * 2 * plus_Y)][new_X + plus_X * 2] != null) {

                    break;
                }

                //Check Take Moves
                if (src[new_Y + (direction * plus_Y)][new_X + plus_X] != null && src[new_Y + (direction * plus_Y)][new_X + plus_X].Player != player_no) {

                    // Mid-chain, an enemy already captured earlier in the chain stays on src, so
                    // it is checked against the chain's takes and slid past instead of being taken
                    // twice.
                    Taken = false;
                    if (from != -1) {
                        if (from <= -1) continue;

                        // Indexes the element array directly by from, where the chain walk in
                        // AddPossibleMoves uses GetById.
                        CheckerMove move = playerChecker.possible_moves.elements[from];

                        // First checks the piece taken by move from itself, then the pieces
                        // recorded earlier in the chain.
                        if (move.take_X == new_X + plus_X && move.take_Y == new_Y + (direction * plus_Y)) {
                            Taken = true;
                        }

                        if (!Taken) {
                            for (int i = 0; i < move.take_x_tillnow.length; i++) {
                                if (move.take_x_tillnow[i] == new_X + plus_X && move.take_y_tillnow[i] == new_Y + (direction * plus_Y)) {
                                    Taken = true;
                                }
                            }
                        }

                        // Already taken in this move chain: keep sliding
                        if (Taken) continue;

                    }

                    // Breaks with new_X, new_Y one step before the enemy, so the jump test below
                    // treats that square as the origin.
                    if (can_jump && src[new_Y + (direction * 2 * plus_Y)][new_X + plus_X * 2] == null) {
                        jump_found = true;
                        break;
                    }

                }
            }
        }

        // Without a jump on the diagonal, check the take from the starting square
        if (!jump_found) {
            // Without a found jump, or for a man or a short-moving king, the jump is tested from c
            // itself.
            new_Y = c_Y;
            new_X = c_X;
        }

        // Jump test: landing m on board and empty, n an enemy, and a king in n taken only by a
        // king or by a man when MenCanCaptureKings holds. For player 1 from (2,2) with plus_X=1,
        // plus_Y=1, n is (3,3) and m is (4,4).
        if (Contains(gameClass.GD.blocks, new_X + plus_X * 2, new_Y + (direction * 2 * plus_Y)) && src[new_Y + (direction * 2 * plus_Y)][new_X + plus_X * 2] == null &&
                src[new_Y + (direction * plus_Y)][new_X + plus_X] != null &&
                (src[new_Y + (direction * plus_Y)][new_X + plus_X].Kind(-1) != 2 || playerChecker.Kind(-1) == 1 && gameClass.GD.MenCanCaptureKings || playerChecker.Kind(-1) == 2) &&
                src[new_Y + (direction * plus_Y)][new_X + plus_X].Player != player_no) {

            // take_Kind is the captured piece's kind, which is positive, so AddPossibleMoves goes
            // on to search further jumps from the landing square.
            AddPossibleMoves(gameClass, src, playerChecker, player_no, new_Y + (direction * 2 * plus_Y), new_X + plus_X * 2, src[new_Y + (direction * plus_Y)][new_X + plus_X]._Kind, from, new_X + (plus_X), new_Y + (direction * plus_Y));
            int x, y;
            // A long-moving king may also land on any empty square past m along the same diagonal,
            // each taking the same piece and each starting its own chain.
            if (Kind(from) == 2 && gameClass.GD.KingLongMoves) {

                x = new_X + plus_X * 2;
                y = new_Y + (direction * 2 * plus_Y);

                do {

                    x = x + plus_X;
                    y = y + (direction * plus_Y);
                    // Stops at the first square off the board or occupied.
                    if (!(Contains(gameClass.GD.blocks, x, y) && src[y][x] == null)) break;
                    AddPossibleMoves(gameClass, src, playerChecker, player_no, y, x, src[new_Y + (direction * plus_Y)][new_X + plus_X]._Kind, from, new_X + (plus_X), new_Y + (direction * plus_Y));

                } while (true);
            }
        }
    }

    /**
     * Fills possible_moves with captures from the current square as a new chain and reports
     * whether the list is non-empty. The list is not cleared here, so entries already present
     * count too; _SetActive clears it first.
     */
    public boolean CanMoveMore(GameClass gameClass, PlayerChecker[][] src, short player) {

        AddMoves(gameClass, src, this, player, Y, X, -1);
        return possible_moves.element_size > 0;
    }

    /**
     * True when this checker may capture playerChecker: a man is always takeable, and a king only
     * by a king or by a man when MenCanCaptureKings is set.
     */
    public final boolean CanTake(GameClass gameClass, PlayerChecker playerChecker) {
        return (playerChecker._Kind != 2 || (_Kind == 1 && gameClass.GD.MenCanCaptureKings || _Kind == 2));
    }

    /**
     * Moves the checker to the new square and, when a GUI rectangle exists, stores the drawn
     * bounds narrowed to short.
     */
    public void EndMove(GameClass gameClass, byte new_Y, byte new_X, Rect rect, Boolean change_kind) {

        X = new_X;
        Y = new_Y;
        if (rct != null) {
            rct.left = (short) rect.left;
            rct.top = (short) rect.top;
            rct.right = (short) rect.right;
            rct.bottom = (short) rect.bottom;
        }
        // Promotion is to the far row for each side: blocks-1 for player 1 and 0 for player 2,
        // matching the row direction used for moves.
        if (change_kind) {
            if (Player == 1 && (new_Y == gameClass.GD.blocks - 1) && _Kind == 1)
                _Kind = 2;
            if (Player == 2 && (new_Y == 0) && _Kind == 1)
                _Kind = 2;
        }
    }

    /**
     * Returns the kind the checker has after move from, or its current kind for -1 or when the
     * list was built with no size.
     */
    public byte Kind(int from) {

        if (possible_moves.Size > 0 && from > -1)
            return possible_moves.GetById(from).Kind;

        return _Kind; //Not Moved
    }

    /**
     * Rebuilds possible_moves for this checker and then applies the capture rules from GD.
     * Mid-turn (StartMovingChecker set) only captures are generated; otherwise plain steps, long
     * king slides and jumps are built, then filtered by MustTake and MustTake_Rules.
     */
    public void _SetActive(GameClass gameClass, PlayerChecker[][] src, short player_no) {

        possible_moves.clear();
        // Records the kind before any move, since chain moves carry their own Kind values.
        possible_moves.RealKind = _Kind;

        int direction = 1;
        int has_take = 0;

        if (Player == 2) direction = -1;
        // CanMoveMore goes through AddMoves, which adds only captures, so this branch never offers
        // a plain step.
        if (gameClass.StartMovingChecker != null) { //Just Take Moves Allowed

            CanMoveMore(gameClass, src, player_no);

            int moves_size = possible_moves.size();
            for (int i = 0; i < moves_size; i++) {
                if (possible_moves.get(i).take_checker()) {
                    has_take = 1;
                    break;
                }
            }

            // Removal runs from the end so indexes not yet visited stay valid after each remove.
            if (has_take == 1) { //Remove Non Take Moves

                for (int i = moves_size - 1; i >= 0; i--)
                    if (!possible_moves.get(i).take_checker())
                        possible_moves.remove(i);


                moves_size = possible_moves.size();

                // Rule 1 example: with two captures in one direction taking 3 and 1 pieces, the
                // list's maximum for that direction is 3, so the 1-piece capture goes, while a
                // 2-piece capture in a direction whose maximum is 2 stays.
                if (gameClass.GD.MustTake_Rules == 1) { //Longest In Every Direction

                    for (int i = moves_size - 1; i >= 0; i--)
                        if (possible_moves.get(i).TakesTillNow < this.possible_moves.Direction_MaxTakes[this.possible_moves.get(i).Direction])
                            this.possible_moves.remove(i);
                }

                // Rule 2 example: with MaxTakes at 3, the 2-piece capture above is dropped as
                // well.
                if (gameClass.GD.MustTake_Rules == 2) { //Longest In All Directions
                    for (int i = moves_size - 1; i >= 0; i--)
                        if (possible_moves.get(i).TakesTillNow < this.possible_moves.MaxTakes) {
                            this.possible_moves.remove(i);
                        }
                }

                // Rule 3 example: with MaxTakes 3 and MaxKingsTakes 1, a 2-piece capture taking
                // one king stays, a 2-piece capture taking no king goes, and any 3-piece capture
                // stays.
                if (gameClass.GD.MustTake_Rules == 3) { //Try to Take Most Of Kings

                    // Rule 3 drops a capture that is shorter than the longest, unless some capture
                    // takes kings and this one takes as many kings as the most, as in the main filter.
                    for (int i = moves_size - 1; i >= 0; i--)
                        if (possible_moves.get(i).TakesTillNow < this.possible_moves.MaxTakes && (this.possible_moves.MaxKingsTakes == 0 || possible_moves.get(i).TakesKingsTillNow < this.possible_moves.MaxKingsTakes))
                            this.possible_moves.remove(i);

                }
            }
            // Mid-turn the list holds only captures, so the normal move search below is skipped.
            return;
        }

        //Can Move To Left
        //####################################

        if (Contains(gameClass.GD.blocks, X - 1, Y + direction)) {

            // The first diagonal step is added with addMove directly, bypassing the chain checks
            // in AddPossibleMoves.
            if (src[Y + direction][X - 1] == null) {
                possible_moves.addMove(this, new CheckerMove(possible_moves, X - 1, Y + direction, 0, -1, -1, -1));

                // A long-moving king keeps sliding left along the forward diagonal. Empty squares
                // before any enemy are plain moves; once it passes one enemy, each empty square
                // beyond becomes a capture of that enemy.
                if (_Kind == 2 && gameClass.GD.KingLongMoves) {
                    int new_X = X - 1;
                    int new_Y = Y + direction;
                    int take_X = -1;
                    int take_Y = -1;
                    boolean Taken = false;
                    // Continues while the next square is on board and is empty, or is an enemy met
                    // before any other enemy; a second occupied square after Taken, or any of
                    // player_no's pieces, ends the slide.
                    while (Contains(gameClass.GD.blocks, new_X - 1, new_Y + direction) && (src[new_Y + direction][new_X - 1] == null || !Taken) &&
                            (src[new_Y + direction][new_X - 1] == null || src[new_Y + direction][new_X - 1].Player != player_no)) {
                        // An enemy with an occupied square right behind it cannot be jumped.
                        if (src[new_Y + direction][new_X - 1] != null && Contains(gameClass.GD.blocks, new_X - 2, new_Y + (direction * 2)) && src[new_Y + (2 * direction)][new_X - 2] != null) {
                            break;
                        }

                        // take_Kind is 0 until an enemy has been passed, so earlier squares stay
                        // plain moves; afterwards it is the passed piece's kind, and
                        // AddPossibleMoves searches further jumps.
                        if (src[new_Y + direction][new_X - 1] == null)
                            AddPossibleMoves(gameClass, src, this, player_no, new_Y + direction, new_X - 1, (take_Y > -1) ? src[take_Y][take_X]._Kind : 0, -1, take_X, take_Y);

                        // Remembers the passed enemy; the slide then steps onto its square, so the
                        // next empty square is the first landing past it.
                        if (src[new_Y + direction][new_X - 1] != null && src[new_Y + direction][new_X - 1].Player != player_no) {
                            take_X = new_X - 1;
                            take_Y = new_Y + direction;
                            Taken = true;
                        }
                        new_X = new_X - 1;
                        new_Y = new_Y + direction;
                    }
                }

            }
        }
        //Can Move To Right
        //####################################
        if (Contains(gameClass.GD.blocks, X + 1, Y + direction)) {

            // Mirror of the left step above, with X increasing.
            if (src[Y + direction][X + 1] == null) {
                possible_moves.addMove(this, new CheckerMove(possible_moves, X + 1, Y + direction, 0, -1, -1, -1));

                // Same slide as on the left, with X increasing.
                if (_Kind == 2 && gameClass.GD.KingLongMoves) {
                    int new_X = X + 1;
                    int new_Y = Y + direction;
                    int take_X = -1;
                    int take_Y = -1;
                    boolean Taken = false;
                    while (Contains(gameClass.GD.blocks, new_X + 1, new_Y + direction) && (src[new_Y + direction][new_X + 1] == null || !Taken) &&
                            (src[new_Y + direction][new_X + 1] == null || src[new_Y + direction][new_X + 1].Player != player_no)) {
                        if (src[new_Y + direction][new_X + 1] != null && Contains(gameClass.GD.blocks, new_X + 2, new_Y + (direction * 2)) && src[new_Y + (2 * direction)][new_X + 2] != null) {
                            break;
                        }

                        if (src[new_Y + direction][new_X + 1] == null)
                            AddPossibleMoves(gameClass, src, this, player_no, new_Y + direction, new_X + 1, (take_Y > -1) ? src[take_Y][take_X]._Kind : 0, -1, take_X, take_Y);

                        if (src[new_Y + direction][new_X + 1] != null && src[new_Y + direction][new_X + 1].Player != player_no) {
                            take_X = new_X + 1;
                            take_Y = new_Y + direction;
                            Taken = true;
                        }
                        new_X = new_X + 1;
                        new_Y = new_Y + direction;
                    }
                }
            }
        }
        //Take Left
        //####################################
        if (Contains(gameClass.GD.blocks, X - 2, Y + (direction * 2))) {

            // Short jump forward-left: landing two squares away empty, the middle square an enemy
            // that CanTake allows.
            if (src[Y + (direction * 2)][X - 2] == null && src[Y + (direction)][X - 1] != null && CanTake(gameClass, src[Y + (direction)][X - 1]) &&
                    src[Y + (direction)][X - 1].Player != player_no) {
                // The captured piece's kind is passed as take_Kind, so AddPossibleMoves also
                // builds any chain continuing from the landing square.
                AddPossibleMoves(gameClass, src, this, player_no, Y + (direction * 2), X - 2, src[Y + (direction)][X - 1]._Kind, -1, X - 1, Y + (direction));

                int new_X = X - 2;
                int new_Y = Y + (direction * 2);
                // A long-moving king may land on any empty square past the first landing, each a
                // capture of the same middle piece.
                if (_Kind == 2 && gameClass.GD.KingLongMoves) {
                    // The inner test repeats the loop condition, so every square visited is added.
                    while (Contains(gameClass.GD.blocks, new_X - 1, new_Y + direction) && src[new_Y + direction][new_X - 1] == null) {
                        if (src[new_Y + direction][new_X - 1] == null) {
                            AddPossibleMoves(gameClass, src, this, player_no, new_Y + direction, new_X - 1, src[Y + direction][X - 1]._Kind, -1, X - 1, Y + direction);
                        }

                        new_X = new_X - 1;
                        new_Y = new_Y + direction;
                    }
                }
            }
        }
        //Take Right
        //####################################
        if (Contains(gameClass.GD.blocks, X + 2, Y + (direction * 2))) {

            // Mirror of the left jump, with X increasing.
            if (src[Y + (direction * 2)][X + 2] == null && src[Y + (direction)][X + 1] != null && CanTake(gameClass, src[Y + (direction)][X + 1]) &&
                    src[Y + (direction)][X + 1].Player != player_no) {
                AddPossibleMoves(gameClass, src, this, player_no, Y + (direction * 2), X + 2, src[Y + (direction)][X + 1]._Kind, -1, X + 1, Y + (direction));

                int new_X = X + 2;
                int new_Y = Y + (direction * 2);

                if (_Kind == 2 && gameClass.GD.KingLongMoves) {
                    while (Contains(gameClass.GD.blocks, new_X + 1, new_Y + direction) && src[new_Y + direction][new_X + 1] == null) {
                        if (src[new_Y + direction][new_X + 1] == null) {
                            AddPossibleMoves(gameClass, src, this, player_no, new_Y + direction, new_X + 1, src[Y + direction][X + 1]._Kind, -1, X + 1, Y + direction);
                        }

                        new_X = new_X + 1;
                        new_Y = new_Y + direction;
                    }
                }
            }
        }
        int new_Y;
        int new_X;

        // Only kings take plain steps and slides backward.
        if (_Kind == 2) {
            //Can Move Back To Left
            //####################################
            if (Contains(gameClass.GD.blocks, X - 1, Y - direction)) {

                if (src[Y - direction][X - 1] == null) {
                    possible_moves.addMove(this, new CheckerMove(possible_moves, X - 1, Y - direction, 0, -1, -1, -1));

                    // Same slide as the forward ones, with the row stepping by -direction.
                    if (gameClass.GD.KingLongMoves) {
                        new_X = X - 1;
                        new_Y = Y - direction;
                        int take_X = -1;
                        int take_Y = -1;
                        boolean Taken = false;
                        while (Contains(gameClass.GD.blocks, new_X - 1, new_Y - direction) && (src[new_Y - direction][new_X - 1] == null || !Taken) &&
                                (src[new_Y - direction][new_X - 1] == null || src[new_Y - direction][new_X - 1].Player != player_no)) {
                            if (src[new_Y - direction][new_X - 1] != null && Contains(gameClass.GD.blocks, new_X - 2, new_Y - (direction * 2)) && src[new_Y - (2 * direction)][new_X - 2] != null) {
                                break;
                            }

                            if (src[new_Y - direction][new_X - 1] == null)
                                AddPossibleMoves(gameClass, src, this, player_no, new_Y - direction, new_X - 1, (take_Y > -1) ? src[take_Y][take_X]._Kind : 0, -1, take_X, take_Y);

                            if (src[new_Y - direction][new_X - 1] != null && src[new_Y - direction][new_X - 1].Player != player_no) {
                                take_X = new_X - 1;
                                take_Y = new_Y - direction;
                                Taken = true;
                            }
                            new_X = new_X - 1;
                            new_Y = new_Y - direction;
                        }
                    }
                }
            }
            //Can Move Back To Right
            //####################################

            if (Contains(gameClass.GD.blocks, X + 1, Y - direction)) {

                // Mirror of the backward-left step, with X increasing.
                if (src[Y - direction][X + 1] == null) {
                    possible_moves.addMove(this, new CheckerMove(possible_moves, X + 1, Y - direction, 0, -1, -1, -1));

                    if (gameClass.GD.KingLongMoves) {
                        new_X = X + 1;
                        new_Y = Y - direction;
                        int take_X = -1;
                        int take_Y = -1;
                        boolean Taken = false;
                        while (Contains(gameClass.GD.blocks, new_X + 1, new_Y - direction) && (src[new_Y - direction][new_X + 1] == null || !Taken) &&
                                (src[new_Y - direction][new_X + 1] == null || src[new_Y - direction][new_X + 1].Player != player_no)) {
                            if (src[new_Y - direction][new_X + 1] != null && Contains(gameClass.GD.blocks, new_X + 2, new_Y - (direction * 2)) && src[new_Y - (2 * direction)][new_X + 2] != null) {
                                break;
                            }

                            if (src[new_Y - direction][new_X + 1] == null)
                                AddPossibleMoves(gameClass, src, this, player_no, new_Y - direction, new_X + 1, (take_Y > -1) ? src[take_Y][take_X]._Kind : 0, -1, take_X, take_Y);

                            if (src[new_Y - direction][new_X + 1] != null && src[new_Y - direction][new_X + 1].Player != player_no) {
                                take_X = new_X + 1;
                                take_Y = new_Y - direction;
                                Taken = true;
                            }
                            new_X = new_X + 1;
                            new_Y = new_Y - direction;
                        }
                    }
                }
            }
        }
        //Take Back To Left
        //####################################
        if (_Kind == 2 || gameClass.GD.TakeBackWards) {

            // Backward jumps are open to kings, and to men when TakeBackWards is set.
            if (Contains(gameClass.GD.blocks, X - 2, Y - (direction * 2))) {

                if (src[Y - (direction * 2)][X - 2] == null && src[Y - (direction)][X - 1] != null && CanTake(gameClass, src[Y - direction][X - 1]) &&
                        src[Y - direction][X - 1].Player != player_no) {
                    AddPossibleMoves(gameClass, src, this, player_no, Y - (direction * 2), X - 2, src[Y - (direction)][X - 1]._Kind, -1, X - 1, Y - direction);

                    // Extra landing squares past a backward jump exist only for a long-moving
                    // king.
                    if (_Kind == 2 && gameClass.GD.KingLongMoves) {
                        new_X = X - 2;
                        new_Y = Y - (direction * 2);
                        while (Contains(gameClass.GD.blocks, new_X - 1, new_Y - direction) && src[new_Y - direction][new_X - 1] == null) {
                            if (
                                    src[new_Y - direction][new_X - 1] == null) {
                                AddPossibleMoves(gameClass, src, this, player_no, new_Y - direction, new_X - 1, src[Y - direction][X - 1]._Kind, -1, X - 1, Y - direction);
                            }

                            new_X = new_X - 1;
                            new_Y = new_Y - direction;
                        }
                    }
                }
            }
            //Take Back To Right
            //####################################
            if (Contains(gameClass.GD.blocks, X + 2, Y - (direction * 2))) {

                // Mirror of the backward-left jump, with X increasing.
                if (src[Y - (direction * 2)][X + 2] == null && src[Y - (direction)][X + 1] != null && CanTake(gameClass, src[Y - direction][X + 1]) &&
                        src[Y - direction][X + 1].Player != player_no) {
                    AddPossibleMoves(gameClass, src, this, player_no, Y - (direction * 2), X + 2, src[Y - (direction)][X + 1]._Kind, -1, X + 1, Y - direction);

                    if (_Kind == 2 && gameClass.GD.KingLongMoves) {
                        new_X = X + 2;
                        new_Y = Y - (direction * 2);
                        while (Contains(gameClass.GD.blocks, new_X + 1, new_Y - direction) && src[new_Y - direction][new_X + 1] == null) {
                            if (
                                    src[new_Y - direction][new_X + 1] == null) {
                                AddPossibleMoves(gameClass, src, this, player_no, new_Y - direction, new_X + 1, src[Y - direction][X + 1]._Kind, -1, X + 1, Y - direction);
                            }

                            new_X = new_X + 1;
                            new_Y = new_Y - direction;
                        }
                    }
                }
            }
        }
        //Check for Must Take
        //####################################
        boolean Must_Take = gameClass.GD.MustTake;
        // Size is read before filtering; each filter pass re-reads it after removals.
        int moves_size = possible_moves.size();


        // With MustTake, any capture in the list removes every plain move, and the MustTake_Rules
        // filters then work as in the mid-turn branch.
        if (Must_Take) {
            has_take = 0;
            for (int i = 0; i < moves_size; i++) {
                if (possible_moves.get(i).take_checker()) {
                    has_take = 1;
                    break;
                }
            }

            if (has_take == 1) { //Remove Non Take Moves

                for (int i = moves_size - 1; i >= 0; i--)
                    if (!possible_moves.get(i).take_checker())
                        possible_moves.remove(i);


                moves_size = possible_moves.size();

                if (gameClass.GD.MustTake_Rules == 1) { //Longest In Every Direction
                    for (int i = moves_size - 1; i >= 0; i--)
                        try {
                            if (possible_moves.get(i).TakesTillNow < this.possible_moves.Direction_MaxTakes[this.possible_moves.get(i).Direction])
                                this.possible_moves.remove(i);
                        } catch (Exception ex) {
                        }
                }
                if (gameClass.GD.MustTake_Rules == 2) { //Longest In All Directions
                    for (int i = moves_size - 1; i >= 0; i--)
                        if (possible_moves.get(i).TakesTillNow < this.possible_moves.MaxTakes) {
                            this.possible_moves.remove(i);
                        }
                }

                // Same test as the mid-turn rule 3, written as two cases on MaxKingsTakes.
                if (gameClass.GD.MustTake_Rules == 3) { //Try to Take Most Of Kings

                    for (int i = moves_size - 1; i >= 0; i--)
                        if ((possible_moves.get(i).TakesTillNow < this.possible_moves.MaxTakes && this.possible_moves.MaxKingsTakes == 0) ||
                                (possible_moves.get(i).TakesTillNow < this.possible_moves.MaxTakes && this.possible_moves.MaxKingsTakes > 0 && possible_moves.get(i).TakesKingsTillNow < this.possible_moves.MaxKingsTakes))
                            this.possible_moves.remove(i);

                }
            }
        } else { //Check To Find At least One Take Move In Each Direction
            // Without MustTake, captures still win within their own direction: a direction that
            // has a capture loses its plain moves and its shorter captures, while the other
            // directions keep theirs.
            int direction_has_take = 0;
            // Directions are numbered 0 to 3, the indexes of Direction_MaxTakes.
            for (int j = 0; j < 4; j++) { //For Each Direction
                moves_size = possible_moves.size();
                direction_has_take = 0;
                for (int i = 0; i < moves_size; i++)
                    if (possible_moves.get(i).take_checker() && possible_moves.get(i).Direction == j) {
                        direction_has_take = 1;
                        break;
                    }
                // Directions with no capture keep all their plain moves.
                if (direction_has_take != 1) continue;

                //Now at least one take move in this direction
                moves_size = possible_moves.size() - 1;
                // Size is re-read before each pass because the removals above shift indexes.
                for (int i = moves_size; i >= 0; i--)//Remove Non Take Move In The Direction number j
                    if ((!possible_moves.get(i).take_checker()) && possible_moves.get(i).Direction == j)
                        possible_moves.remove(i);

                moves_size = possible_moves.size() - 1;
                for (int i = moves_size; i >= 0; i--) //Remove Not Longest Take In Every Direction
                    if (possible_moves.get(i).TakesTillNow < this.possible_moves.Direction_MaxTakes[possible_moves.get(i).Direction] && possible_moves.get(i).Direction == j)
                        this.possible_moves.remove(i);
            }
        }
    }

    /**
     * Chooses the man or king image for this checker's owner.
     */
    public Bitmap bmp(GameClass gameClass) {
        // Both bitmap arrays are indexed by Player, so each needs an entry at that index.
        if (_Kind == 1) return gameClass.Players_Bitmaps[Player];
        else return gameClass.Players_Bitmaps_Kings[Player];
    }

    /**
     * Bounds test for a square board of size blocks on each side, with valid indexes 0 to size-1
     * on both axes.
     */
    public static boolean Contains(int size, int x, int y) {

        return (x >= 0 && x < size && y >= 0 && y < size);
    }
}
