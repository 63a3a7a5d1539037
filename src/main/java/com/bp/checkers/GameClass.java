/*
 * Runs one game of checkers inside a RelativeLayout: it sizes the board to the screen, places the
 * pieces, draws squares, pieces and move hints, and turns local touches or relayed remote actions
 * into animated moves. All game state sits in GD, which SaveData and LoadData serialize to
 * SharedPreferences as Base64. A turn starts in ChangePlayer, which asks CheckWinnerOrDraw whether
 * the game is over and otherwise either starts an AIThread that reports back through AIHandler or
 * runs FillMustTake then GetCheckerCanMove to find the pieces a person may lift. DoActionDown
 * lifts a piece into the floating activeChecker view and empties its square, DoActionUP picks a
 * target and rebuilds the step chain, and MoveChecker records each step in the undo list and
 * animates it. onAttachedToWindow loads or starts a game and a one-second timer, and
 * onDetachedFromWindow stops the timer and the AI.
 */
package com.bp.checkers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;
import java.util.Timer;

public class GameClass extends RelativeLayout {
	
	/**
	 * Hosting activity, cast from the constructor's Context, so constructing with any other
	 * Context type throws ClassCastException. Through it the class reaches GE, db, mBTController,
	 * mLANHost and the menu views.
	 */
	public GameActivity act = null;
    /**
     * Created in onAttachedToWindow to run GameClassTimerTask every 1000 ms; cancelled, purged and
     * set to null both on detach and when a game ends.
     */
    public Timer t;
	/**
	 * Holds the whole game state; LoadData replaces this object with a deserialized one, so code
	 * must read this.GD each time rather than keep an earlier reference.
	 */
	public GameData GD = new GameData();
	/**
	 * MoveChecker stores here the square where the local player's move began, set only on the
	 * first step of a chain.
	 */
	public final StartMoveChip SMC = new StartMoveChip();
	
	/**
	 * Four parallel arrays of 11 slots filled by FillMustTake, one slot per listed piece in board
	 * scan order: its X, its Y, its possible_moves MaxTakes and MaxKingsTakes. Past the last
	 * listed piece X and Y are -1 and the counts 0, so -1 in takechackerX[0] means no piece was
	 * listed.
	 */
	public final byte[] takechackerX = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public final byte[] takechackerY = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public final byte[] capture = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	public final byte[] capturekings = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	
	/**
	 * Pieces of the side to move that GetCheckerCanMove found to have at least one allowed move;
	 * onDraw outlines these, and RunAI empties the list so none are outlined during the AI's turn.
	 */
	public final ArrayList<PlayerChecker> checkers_can_move = new ArrayList<PlayerChecker>();
	/**
	 * Indexed by player number, slots 1 and 2; slot 0 stays null. ReloadGraphics fills both arrays
	 * from PlayerColor.
	 */
	public final Bitmap Players_Bitmaps[] = new Bitmap[] { null, null, null };
	public final Bitmap Players_Bitmaps_Kings[] = new Bitmap[] { null, null, null };
	
	/**
	 * Static, so every instance shares one Paint; onDraw changes its alpha, colour, style and
	 * stroke width as it goes, so each drawing step must set what it relies on.
	 */
	public static final Paint paint = new Paint();
	/**
	 * The view carrying the lifted piece. While a piece is lifted its board cell is null and only
	 * this view shows it.
	 */
	public CheckerView activeChecker = null;
	/**
	 * Piece whose move is under way; set by DoActionUP just before MoveChecker and reset to null
	 * by ChangePlayer, NewGame and Undo. While set, DoActionDown lets only this piece be lifted
	 * and CheckMustTake refreshes the capture arrays for its player.
	 */
	public PlayerChecker StartMovingChecker = null;
	/**
	 * Scratch rectangles shared by drawing, hit testing and ReloadGraphics; a value is only
	 * meaningful right after it has been set.
	 */
	public final Rect rct = new Rect();
	public final Rect rct2 = new Rect();
	/**
	 * Background search for the AI's turn; RunAI stops a live thread before starting another, and
	 * NewGame and detach stop it too.
	 */
	public AIThread AI = null;
	
	/**
	 * Save slot to load when the view is attached, or -1 to start a new game. onAttachedToWindow
	 * resets it to -1 after the first attempt, so a later attach begins a new game instead of
	 * reloading.
	 */
	public int LG = -1;

//---------------------------------------------------------------------------------------
	public GameClass(final Context c, int board_width, int chips_color, int first_player, int game_type, int multiplayertype, int isitpoish, int LoadGame)
	{
		// board_width is the number of squares per side, chips_color 3 picks a colour at random,
		// isitpoish is kept as GD.CheckersPosition and LoadGame is the save slot or -1. The
		// display metrics of the activity's GE size the board.
		super(c);
		this.LG = LoadGame;
		// constructor; getting the main activity
		this.setId(R.id.game_id);
		this.act = (GameActivity) c;
		this.GD.CheckersPosition = isitpoish;
		this.GD.GameType = game_type;
		this.GD.MultiplayerType = multiplayertype;
		
		// MyPlayer is the side local touches control: player 1 against the AI, the server or host
		// role chooses in multiplayer types 2 and 3, and type 4 uses player 1. Multiplayer type 1
		// is left to ChangePlayer, which sets MyPlayer to the side to move on every turn.
		if(this.GD.GameType==1)
		{
			this.GD.MyPlayer = 1;
		}
		if(this.GD.GameType==2&&this.GD.MultiplayerType==2&&this.act.mBTController!=null)
		{
			this.GD.MyPlayer=(short) (this.act.mBTController.server?1:2);
		}

		if(this.GD.GameType==2&&this.GD.MultiplayerType==3&&this.act.mLANHost>-1)
		{
			this.GD.MyPlayer=(short) ((this.act.mLANHost==0)?1:2);
		}

		if(this.GD.GameType==2&&this.GD.MultiplayerType==4)
		{
			this.GD.MyPlayer=1;
		}

		this.GD.WhoStarts = first_player;
		this.GD.PlayerColor = chips_color;
		this.GD.blocks = board_width;
		// Bounds in cells, not pixels: 0 to blocks on both axes.
		this.GD.BoundsRect.set(0, 0, this.GD.blocks, this.GD.blocks);
//---------------------------------------------------------------------------------------
{
//---------------------------------------------------------------------------------------
		this.GD.board = new PlayerChecker[this.GD.blocks][this.GD.blocks];
		// The board fits the shorter screen side, and when the screen is less than 1.7 times as
		// tall as wide it is shrunk by ratio/1.7. Example: 1080x1800 gives ratio 1.667, so
		// bestheight becomes (1.667/1.7)*1080, which is 1058; a 1080x1920 screen has ratio 1.78
		// and keeps 1080.
		int bestheight = Math.min(this.act.GE.metrics.heightPixels,
		this.act.GE.metrics.widthPixels);
		float ratio = (float) this.act.GE.metrics.heightPixels/ (float) this.act.GE.metrics.widthPixels;
		if (ratio < 1.7)
		{
			bestheight = (int) ((ratio / 1.7F) * bestheight);
		}
//---------------------------------------------------------------------------------------
		this.GD.BoardWidth = (int) (bestheight*0.99);
		// Rounds down to a whole multiple of blocks so every square is exactly BoardWidth/blocks
		// pixels and the cell rectangles tile the board with nothing left over. Example:
		// bestheight 1080 and 8 blocks gives 1069, then 133*8 = 1064, and the border below is
		// (1080-1064)/2 = 8.
		this.GD.BoardWidth = (this.GD.BoardWidth/GD.blocks)*GD.blocks;
		this.GD.BorderWidth = Math.max((bestheight - this.GD.BoardWidth) / 2, 1);
//---------------------------------------------------------------------------------------
		paint.setAntiAlias(true);
		paint.setFilterBitmap(false);
		if (this.GD.PlayerColor == 3)
		{
		// nextInt(2) returns 0 or 1, making PlayerColor 1 or 2; this must precede ReloadGraphics,
		// which assigns the piece bitmaps by PlayerColor.
		this.GD.PlayerColor = 1 + new Random().nextInt(2);
		}
		ReloadGraphics();
			// Three captured-piece lists so that Player_takes.get(player) works for players 1 and
			// 2, which is how Undo indexes it.
			GD.Player_takes.add(new ArrayList<PlayerChecker>()); 
			GD.Player_takes.add(new ArrayList<PlayerChecker>()); 
			GD.Player_takes.add(new ArrayList<PlayerChecker>());
			// Called last because the names depend on GameType and MyPlayer set above.
			Localize();
	}
//---------------------------------------------------------------------------------------
}
//---------------------------------------------------------------------------------------
 public void ChangePlayer(final short player, final boolean skipautosave) {
	 // Hands the turn to player. The activity's RushStop and RushStart bracket the update, and
	 // skipautosave true suppresses the slot 0 autosave, as LoadData needs when it resumes a saved
	 // game.
	 act.RushStop();
	 GD.CurrentPlayer = player;
	 // In multiplayer type 1 local touches always control the side to move.
	 if(this.GD.GameType==2 && this.GD.MultiplayerType==1)
	 {
		 this.GD.MyPlayer = GD.CurrentPlayer;
	 }
	 // Autosave to slot 0 only against the AI, when the turn comes back to player 1, and only
	 // after more than two moves.
	 if (skipautosave == false&&this.GD.GameType==1&&GD.CurrentPlayer==1&&GD.Total_moves>2)
	 {
		SaveData(0);
	 }
	    GD.LastMove=System.currentTimeMillis();
	    StartMovingChecker = null;
	    invalidate();
	    RefreshUndo();
		RefreshInfoView();
		act.RushStart();
	    // The next turn starts only if the game did not end; FillMustTake must run before
	    // GetCheckerCanMove because the second filters pieces through CheckMustTake, which reads
	    // the arrays the first fills.
	    if (CheckWinnerOrDraw(0) == false)
	    {
	      if (isAI())
	      {
	        RunAI(null);
	      }
	      else
	      {
	    	  FillMustTake(player, GD.board, this.takechackerX, this.takechackerY, this.capture,this.capturekings);
	    	  GetCheckerCanMove();
	      }
	    }
	  }
//---------------------------------------------------------------------------------------
	public boolean CheckMoveisLast(CheckerMovesList list, int moveid)
	{
		// True when no entry of list continues from moveid through from_move, so moveid ends its
		// chain; an empty list also gives true.
		for (int m = 0; m < list.element_size; m++) if (list.elements[m].from_move == moveid) return false;
		return true;
	}
//---------------------------------------------------------------------------------------
	public boolean CheckMustTake(byte Xto, byte Yto, byte Tx[], byte Ty[], byte st_capture[],byte st_cap_kings[])
	{
		// Returns whether the piece at (Xto, Yto) may move under the capture rule; with
		// GD.MustTake off every piece may. The arrays are those FillMustTake fills.
		boolean result = false;
		if (GD.MustTake)
		{
			// For a person with a move already under way the arrays are rebuilt for that piece's
			// player; during the AI's turn they are used as passed.
			if (!isAI())
			{
				if (this.StartMovingChecker != null)
				{
					FillMustTake(StartMovingChecker.Player, GD.board, Tx, Ty, st_capture,st_cap_kings);
				}
			}
			byte mx_catched=0;
			byte mx_catched_kings=0;			
			// For MustTake_Rules 2 and 3 the largest capture and king-capture counts over the
			// first 10 slots are found; unused slots hold 0 and cannot raise them.
			if(this.GD.MustTake_Rules>1)
			{
				for(int k=0;k<10;k++)
				{
					if(st_capture[k]>mx_catched)mx_catched=st_capture[k];
					if(st_cap_kings[k]>mx_catched_kings)mx_catched_kings=st_cap_kings[k];
				}
			}
			// No listed piece means no restriction.
			if (Tx[0] <= -1)
			{
				result = true;
			}
			else
			{
				// Rule 1 allows any listed piece, rule 2 only listed pieces with the largest
				// capture count, and rule 3 also needs the largest king count. Example: counts
				// {1,3,3} with kings {0,1,0} let rule 2 move the second or third piece and rule 3
				// only the second; a piece not in the list is refused.
				for (int k = 0; k < 10; k++)
				{
					if ((Tx[k] == Xto) && (Ty[k] == Yto))
					{
						if(GD.MustTake_Rules==1)
						{
								result=true;
								break;
						}else
						{
								if(mx_catched==st_capture[k])
								{	
									if((GD.MustTake_Rules==2)
									   ||((GD.MustTake_Rules==3)&&(mx_catched_kings==st_cap_kings[k])))
									{
											result=true;
											break;
									}	
								}
						}
					}
				}
			}
		}
		else
		{
		result = true;
		}
		return result;
	}
//---------------------------------------------------------------------------------------
public boolean CheckWinnerOrDraw(final int GameClosed)
{
	// GameClosed 0 only checks the position, 3 forces a draw, and any other positive value ends
	// the game with a winner chosen below; draws set Winner to 3. Returns true when the position
	// ends the game or a draw is forced.
	byte PC = 0;
	byte mCount = 0;
	byte mCount2 = 0;
	boolean currentCanMove = false;
	boolean opponentCanMove = false;
	boolean result = false;
	// _SetActive fills a piece's possible_moves only to learn whether it can move, and the list is
	// cleared at once so no move list is left on the board. The board is square, so reading
	// board[y][x] still visits every cell.
	for (int x = 0; x < GD.board.length; x++)
	{
		for (int y = 0; y < GD.board[x].length; y++)
		{	
			if (GD.board[y][x] != null)
			{
				PC = (GD.board[y][x].Player);
				if (PC == GD.CurrentPlayer)
				{
					mCount = (byte) (mCount + 1);
					GD.board[y][x]._SetActive(this, GD.board, GD.CurrentPlayer);
					if (GD.board[y][x].possible_moves.element_size > 0)
					{
						GD.board[y][x].possible_moves.clear();
						currentCanMove = true;
					}
				}
			}
		}
	}
	// Same pass for the opponent; 3 - CurrentPlayer turns 1 into 2 and 2 into 1.
	for (int x = 0; x < GD.board.length; x++)
	{
		for (int y = 0; y < GD.board[x].length; y++)
		{
			if (GD.board[y][x] != null)
			{
				PC = GD.board[y][x].Player;
				if (PC == 3 - GD.CurrentPlayer)
				{
					mCount2 = (byte) (mCount2 + 1);
					GD.board[y][x]._SetActive(this, GD.board, (byte) (3 - GD.CurrentPlayer));
					if (GD.board[y][x].possible_moves.element_size > 0)
					{
						GD.board[y][x].possible_moves.clear();
						opponentCanMove = true;
					}
				}
			}
		}
	}
	// The side to move loses when only the opponent can move, and the game is drawn when neither
	// can; if the side to move can move these checks set nothing.
	if ((currentCanMove == false) && (opponentCanMove == true))
	{
		GD.Winner = (byte) (3 - GD.CurrentPlayer);
		result = true;
	}
	if ((currentCanMove == false) && (opponentCanMove == false))
	{
		GD.Winner = 3;
		result = true;
	}
	if (!result)
	{
		// With one piece each and more than 51 undo entries, the last 50 entries are scanned: with
		// 60 entries u runs from 59 down to 10. If no scanned entry has a non-empty take_x list, a
		// draw is declared.
		int UndoSize = GD.UndoList.size();
		if ((mCount2 == 1) && (mCount == 1) && (UndoSize > 51))
		{
			boolean mCut = false;
			for (int u = UndoSize - 1; u > UndoSize - 51; u--)
			{
				if (GD.UndoList.get(u).take_x.size() > 0)
				{
					mCut = true;
					break;
				}
			}
			if (!mCut)
			{
				GD.Winner = 3;
				result = true;
			}
		}
	}
	if (!result)
	{
		// Repetition check: each entry is compared with the one two places earlier. They match
		// when this entry ends on the square where that one started and starts where that one
		// ended, so one side moved a piece back and forth.
		int UndoSize = GD.UndoList.size();
		int BlackRep = 0;
		int WhiteRep = 0;
		boolean repError = false;
		if (UndoSize > 25)
		{
			try
			{
				// Counts consecutive matches among the last mover's entries, stepping by 2 from
				// size-1 and checking at most 10 entries, size-1 down to size-19. Any exception,
				// such as get(0) on an empty list, is caught.
				for(int u = UndoSize - 1; u > UndoSize - 20; u -= 2)
				{
					if ((  (GD.UndoList.get(u).TO_X_.get(GD.UndoList.get(u).TO_X_.size() - 1) != GD.UndoList.get(u - 2).FROM_X_.get(0))
						|| (GD.UndoList.get(u).TO_Y_.get(GD.UndoList.get(u).TO_Y_.size() - 1) != GD.UndoList.get(u - 2).FROM_Y_.get(0))
						|| (GD.UndoList.get(u).FROM_X_.get(0) != GD.UndoList.get(u - 2).TO_X_.get(GD.UndoList.get(u - 2).TO_X_.size() - 1))) || (GD.UndoList.get(u).FROM_Y_.get(0) != GD.UndoList.get(u - 2).TO_Y_.get(GD.UndoList.get(u - 2).TO_Y_.size() - 1)))
					{
						break;
					}
					WhiteRep++;
				}
			}
			catch (Exception ex)
			{
				// the second count is skipped after a failed first count
				repError = true;
			}
		}
		// The other side's entries, from size-2 down to size-22 in steps of 2, at most 11
		// comparisons.
		if ((UndoSize > 24) && (!repError))
		{
			try
			{
				int u2 = UndoSize - 2;
				while ( u2 > UndoSize - 24)
				{
					if ((  (this.GD.UndoList.get(u2).TO_X_.get(this.GD.UndoList.get(u2).TO_X_.size() - 1) != this.GD.UndoList.get(u2 - 2).FROM_X_.get(0))
						|| (this.GD.UndoList.get(u2).TO_Y_.get(this.GD.UndoList.get(u2).TO_Y_.size() - 1) != this.GD.UndoList.get(u2 - 2).FROM_Y_.get(0))
						|| (this.GD.UndoList.get(u2).FROM_X_.get(0) != this.GD.UndoList.get(u2 - 2).TO_X_.get(this.GD.UndoList.get(u2 - 2).TO_X_.size() - 1))) || (this.GD.UndoList.get(u2).FROM_Y_.get(0) != this.GD.UndoList.get(u2 - 2).TO_Y_.get(this.GD.UndoList.get(u2 - 2).TO_Y_.size() - 1)))
					{
						break;
					}
					BlackRep++;
					u2 -= 2;
				}
			}
			catch (Exception ex) {}
		}
		// Both counts must reach 4 for a draw by repetition.
		if ((WhiteRep >= 4) && (BlackRep >= 4))
		{
			this.GD.Winner = 3;
			result = true;
		}
	}
    // For a closed game against the AI the local player loses; in multiplayer types above 1 the
    // side to move loses, so the local player wins when it is not their turn. In multiplayer type
    // 1 the winner is left unchanged.
    if(GameClosed>0)
    {
    	if(GameClosed==3)
    	{
			  this.GD.Winner = 3;
			  result = true;
    	}
    	else
    	{
    		if (this.GD.GameType==1)
    		{
    			this.GD.Winner = (byte)(3 - this.GD.MyPlayer);
    		}
    		else
    		{
    			if(this.GD.GameType==2&&this.GD.MultiplayerType>1)
    			{
    				if(this.GD.CurrentPlayer!=this.GD.MyPlayer)
    				{
    					this.GD.Winner = (byte) (this.GD.MyPlayer);
    				}
    				else
    				{
    					this.GD.Winner = (byte) (3 - this.GD.MyPlayer);
    				}
    			}
    		}
    	}
    }
	// Statistics are reported for every ended or closed game, with Difficulty + 1 against the AI
	// and 0 otherwise.
	if ((result == true)||(GameClosed>0))
	{
		if(this.GD.GameType==1)
		{
			this.act.UpdateStatsEnd(GameClosed, this.GD, GD.Profile, GD.Difficulty + 1, GD.Winner, GD.Players_times[1] + GD.Players_times[2], GD.Total_moves);
		}
		else
		{
			this.act.UpdateStatsEnd(GameClosed, this.GD, GD.Profile, 0, GD.Winner, GD.Players_times[1] + GD.Players_times[2], GD.Total_moves);
		}
	}
	// A daily challenge, where DailyType is 0 or more, counts only when player 1 wins. The row for
	// the day and profile is inserted first, and a failing insert is ignored, so the update then
	// increments the win column chosen by DailyType in whatever row exists.
	if ((result == true)&&(this.GD.DailyType>-1))
	{
		if(this.GD.Winner==1)
		{
			int dailyType = this.GD.DailyType;
			int dDay = this.GD.DailyDate[0];
			int dMonth = this.GD.DailyDate[1];
			int dYear = this.GD.DailyDate[2];
			int profile = this.GD.Profile;
			try
			{
				act.db.execSQL("insert into DAILY(DDAY,DMONTH,DYEAR,PROFILE_ID) values (" + Integer.toString(dDay)
						+ "," + Integer.toString(dMonth) + "," + Integer.toString(dYear) + "," + Integer.toString(profile)
						+ ")");
			}catch(Exception e) {}
			// DailyType 0 to 4 each select one counter column; any error from the update is
			// ignored.
			try
			{
				String sql = "UPDATE DAILY SET ";
				if (dailyType == 0) sql = sql + "WIN_NORMAL=WIN_NORMAL+1 ";
				if (dailyType == 1) sql = sql + "WIN_HARD=WIN_HARD+1 ";
				if (dailyType == 2) sql = sql + "WIN_HARD_NO_UNDO_WIN=WIN_HARD_NO_UNDO_WIN+1 ";
				if (dailyType == 3) sql = sql + "WIN_HARD_RUSH_7=WIN_HARD_RUSH_7+1 ";
				if (dailyType == 4) sql = sql + "WIN_HARD_RUSH_5=WIN_HARD_RUSH_5+1 ";
				sql = sql + " WHERE ";
				sql = sql + " DDAY=" + Integer.toString(dDay);
				sql = sql + " and DMONTH=" + Integer.toString(dMonth);
				sql = sql + " and DYEAR=" + Integer.toString(dYear);
				sql = sql + " and PROFILE_ID=" + Integer.toString(profile);
				act.db.execSQL(sql);
			}catch(Exception e) {}
		}
	}
	// Teardown: stop the timer and the rush, blank autosave slot 0 so a finished game is not
	// offered for resuming, and post the end-of-game runnable to the UI thread.
	if ((result == true)||(GameClosed>0))
	{
		if(this.t!=null)
		{
			this.t.cancel();
			this.t.purge();
			this.t=null;
		}
		this.act.RushStop();
		this.ClearData(0);
		act.runOnUiThread(new GameClassWinningRunnable(this, GameClosed));
	}
	return result;
}
//---------------------------------------------------------------------------------------
public final void ClearData(int LG)
{
	// Writes empty strings to the data and name keys of slot LG; apply commits asynchronously. Any
	// exception is printed and otherwise ignored.
	try
	{
    	SharedPreferences settings = this.getContext().getSharedPreferences("checkers", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit(); 
        editor.putString("SaveGameData_"+Integer.toString(LG), "");
        editor.putString("SaveGameName_"+Integer.toString(LG), "");
        editor.apply();
	}catch(Exception e)
	{
		e.printStackTrace();
	}
}
//---------------------------------------------------------------------------------------
public final void DoActionDown(int x, int y,GameClassIdHolder holder)
{
	// Touches are ignored while MoveChecker's animation runs.
	if(this.GD.isMoving) return;
	int sx = 0;
	PlayerChecker lastGrabbed = null;
	// Board cells are [row][column]: sx is the row (Y) and sy the column (X). A piece qualifies
	// when it is the piece already moving (or none is), contains the touch point, belongs to the
	// side to move and passes CheckMustTake.
	for (sx = 0; sx < this.GD.blocks; sx++)
	{
	  for (int sy = 0; sy < this.GD.blocks; sy++)
	  {	    
	    if (
	    		((this.StartMovingChecker==null)||(this.StartMovingChecker == this.GD.board[sx][sy]))
	    		&&
	    		(this.GD.board[sx][sy] != null)
	    		&&
	    		(this.GD.board[sx][sy].rct.contains(x, y))&&
	    		(this.GD.board[sx][sy].Player == this.GD.CurrentPlayer)&&
	    		(CheckMustTake(this.GD.board[sx][sy].X, this.GD.board[sx][sy].Y, this.takechackerX, this.takechackerY,this.capture,this.capturekings))
	    	)
	    {
		    // A piece lifted earlier is dropped before another is lifted.
		    if ((this.activeChecker != null)
		    	&&
		    	(this.activeChecker.getVisibility() == View.VISIBLE))
		    {
		    	this.activeChecker.clearAnimation();
		    	this.removeView(this.activeChecker);
		    	this.activeChecker = null;
		    }
	      // A qualifying piece is lifted only if it has a move: its X and Y are reset from the
	      // loop indices, a CheckerView wraps it and its cell is emptied so only the view draws
	      // it. holder carries the move id when a remote action is replayed and is null for a real
	      // touch.
	      GD.board[sx][sy]._SetActive(this, GD.board, GD.CurrentPlayer);
	      if (GD.board[sx][sy].possible_moves.element_size > 0)
	      {
	    	  lastGrabbed = this.GD.board[sx][sy];
	    	  lastGrabbed.X = (byte) sy;
	    	  lastGrabbed.Y = (byte) sx;
	    	  activeChecker = new CheckerView(this.act,this,false,holder);
	    	  activeChecker.checker = lastGrabbed;
	    	  this.GD.board[sx][sy] = null;
	    	  this.addView(activeChecker);
	      }
	    }
	  }
	}
	// When no piece was lifted, a touch on one of the lifted piece's target squares keeps it so
	// the following release can move there; a touch anywhere else drops it.
	if (lastGrabbed == null)
	{
	  if ((this.activeChecker != null) && (this.activeChecker.getVisibility() == View.VISIBLE))
	  {
	        int newx = 0;
	        int newy = 0;
	        boolean found = false;
	        for (sx = 0; sx < this.activeChecker.checker.possible_moves.element_size; sx++)
	        {
	        	newx = this.activeChecker.checker.possible_moves.elements[sx].new_X;
	        	newy = this.activeChecker.checker.possible_moves.elements[sx].new_Y;
	        	// new_X of -1 is mapped to the last column of the row below; with 8 blocks, (-1,
	        	// 5) becomes (7, 4). DoActionUP, MoveChecker and onDraw map it the same way.
	        	if(newx==-1) {newx=this.GD.blocks-1;newy--;}
	        	// Rows are flipped so row 0 lies at the bottom: top is BorderWidth plus cell size
	        	// times (blocks-1-newy). Example: cell 133, border 8, 8 blocks, target (2, 0)
	        	// gives left 274, top 939, right 407, bottom 1072.
	        	this.rct.set(
		        			(this.GD.BorderWidth+(this.GD.BoardWidth/this.GD.blocks)*newx), 
		        			(this.GD.BorderWidth+(this.GD.BoardWidth/this.GD.blocks)*(this.GD.blocks-1-newy)), 
		        			(this.GD.BorderWidth+(this.GD.BoardWidth/this.GD.blocks)*(newx+1)), 
		        			(this.GD.BorderWidth+(this.GD.BoardWidth/this.GD.blocks)*(this.GD.blocks-1-newy+1)));
          	    if(this.rct.contains(x, y))
          	    {
          	      found = true;
          	      break;
          	    }
	        }
	        if (!found)
	        {
	    	  this.activeChecker.clearAnimation();
	    	  this.removeView(this.activeChecker);
	    	  this.activeChecker = null;
	        }
	  }
	}
}
//---------------------------------------------------------------------------------------
public final void DoActionUP(int x, int y)
{
	// Same guard as DoActionDown.
	if(this.GD.isMoving) return;
	int newx = 0;
	int m = 0;
	// Needs a visible lifted piece that is not animating and has moves.
	if ((this.activeChecker != null) &&
		(this.activeChecker.getVisibility() == View.VISIBLE)&&
		(!this.activeChecker.isAnimating)&&
		(this.activeChecker.checker.possible_moves.element_size > 0))
	{
	  for (m = 0; m < this.activeChecker.checker.possible_moves.element_size; m++)
	  {	
		// During the AI's turn only moves accepted by IsLastID are matched.
		if(this.isAI()&&(!this.activeChecker.checker.possible_moves.IsLastID(this.activeChecker.checker.possible_moves.elements[m].Id))) continue;
	    newx = this.activeChecker.checker.possible_moves.elements[m].new_X;
	    int newy=this.activeChecker.checker.possible_moves.elements[m].new_Y;
	    if(newx==-1) {newx=this.GD.blocks-1;newy--;}
	    Rect rct = new Rect(	this.GD.BoardWidth / this.GD.blocks * newx + this.GD.BorderWidth,
	    						this.GD.BoardWidth / this.GD.blocks * (this.GD.blocks-1-newy) + this.GD.BorderWidth,
	    						this.GD.BoardWidth / this.GD.blocks * (newx+1) + this.GD.BorderWidth, 
	    						this.GD.BoardWidth / this.GD.blocks * (this.GD.blocks-1-newy+1) + this.GD.BorderWidth);
	    if (rct.contains(x, y))
	    {
		  // The chain is rebuilt by walking from_move links back from the released-on move and
		  // inserting each parent at the front until an id below 0 or an unknown id. Example: ids
		  // 0 (from -1), 1 (from 0) and 3 (from 1); releasing on id 3's square gives steps [0, 1,
		  // 3] in play order.
		  ArrayList<CheckerMove> moves = new ArrayList<CheckerMove>(); 
	      moves.add(this.activeChecker.checker.possible_moves.elements[m]);
	      short id = this.activeChecker.checker.possible_moves.elements[m].from_move;
	      while (id > -1)
	      {
	    	CheckerMove r = this.activeChecker.checker.possible_moves.GetById(id);
	        if(r!=null)
	        {
	        	moves.add(0, r);
	        	id = r.from_move;
	        }
	        else
	        {
	        	break;
	        }
	      }
	      // Set before MoveChecker so later steps and DoActionDown stay bound to this piece.
	      this.StartMovingChecker = this.activeChecker.checker;
	      MoveChecker(0,moves,this.StartMovingChecker);
	      return;
	    }
	  }
	  // With Global_AutoMove on, releasing on the lifted piece itself plays its move when exactly
	  // one chain end exists; none, or two or more, leave the piece lifted.
	  if((this.act.Global_AutoMove)&&(this.activeChecker.checker.rct.contains(x, y)))
	  {
	      int counter=0;
	      int pos=-1;
	      for (m = 0; m < this.activeChecker.checker.possible_moves.element_size; m++)
	      {
	    	  boolean islast=this.activeChecker.checker.possible_moves.IsLastID(this.activeChecker.checker.possible_moves.elements[m].Id);
	    	  if((isAI()&&(!islast))) continue;
	    	  if(islast)
	    	  {
	    		  counter++;
	    		  pos = m;
	    	  }
	      }
	      if(counter!=1) return;
	      ArrayList<CheckerMove> moves = new ArrayList<CheckerMove>(); 
	      moves.add(this.activeChecker.checker.possible_moves.elements[pos]);
	      short id = this.activeChecker.checker.possible_moves.elements[pos].from_move;
	      while (id > -1)
	      {
	    	  CheckerMove r = this.activeChecker.checker.possible_moves.GetById(id);
	          if(r!=null)
	          {
	              moves.add(0, r);
	              id = r.from_move;
	          }
	          else
	          {
	              break;
	          }
	      }
	      this.StartMovingChecker = this.activeChecker.checker;
	      MoveChecker(0,moves,this.StartMovingChecker);
	      return;
	  }
	}
}
//---------------------------------------------------------------------------------------
public void DoOtherPLayerMoves(int action,int fx,int fy,int move_id)
{
	// This replays a remote action. Action 1 lifts the piece at column fx, row fy with a synthetic
	// touch-down at its rect corner; its CheckerView then releases it on the target of move move_id. Action 1 is
	// ignored once a winner is set. Action 2 hands the turn to player 1.
	switch(action)
	{
	 case 1:
	  {
		if(this.GD.Winner>0) return;
		// Each relayed action is appended to the activity's dump_bug trace.
		act.dump_bug+="DoOtherPLayerMoves-"+Integer.toString(action)+"@"+Integer.toString(fx)+"@"+Integer.toString(fy)+"@"+Integer.toString(move_id)+"|";
		try
		{
		 // The synthetic touch-down uses the top-left corner of the piece's rect; an empty cell at
		 // row fy, column fx throws NullPointerException, handled below.
		 DoActionDown(this.GD.board[fy][fx].rct.left,this.GD.board[fy][fx].rct.top,new GameClassIdHolder(this, move_id));
		}catch(Exception e)
		{
			// Only while act.CurrentScreen is 69: a NullPointerException appends every cell as
			// row-column-player, with 0 for empty, to dump_bug, and GameClassErrorRunnable is then
			// posted to the UI thread for any exception. On other screens the exception is
			// dropped.
			if(this.act.CurrentScreen==69)
			{
				if(e.getClass().getCanonicalName().equalsIgnoreCase("java.lang.NullPointerException"))
				{
					boolean avb=false;
					if(this.act.mBTController!=null)
					{
						avb=this.act.mBTController.server;
					}
					this.act.dump_bug+="|||";
					for(int s=0;s<this.GD.board[0].length;s++)
					{
						for(int s2=0;s2<this.GD.board[0].length;s2++)
						{
							if(this.GD.board[s][s2]==null)
							{
								this.act.dump_bug+=s+"-"+s2+"-"+"0"+"|";
							}
							else
							{
								this.act.dump_bug+=s+"-"+s2+"-"+(this.GD.board[s][s2].Player)+"|";
							}
						}
					}
				}
				this.act.runOnUiThread(new GameClassErrorRunnable(this));
			}
		}
	  }break;
	  case 2:
	  {
	   // false lets ChangePlayer autosave when its other conditions hold.
	   ChangePlayer((short) 1, false);
	  }break;
		
	}
}
//---------------------------------------------------------------------------------------
public void FillMustTake(int player, PlayerChecker[][] board, byte[] Tx, byte[] Ty, byte capture[],byte capturekings[])
{
  // With MustTake off nothing is touched and the arrays keep their old contents. Otherwise all
  // four arrays are reset, then each piece of player gets its moves built from scratch by AddMoves
  // with -1, and pieces left with at least one move are listed in scan order, rows first.
  if (GD.MustTake)
  {
    Arrays.fill(Tx, (byte) -1);
    Arrays.fill(Ty, (byte) -1);
    Arrays.fill(capture, (byte) 0);
    Arrays.fill(capturekings, (byte) 0);
    int arrayindex = 0;
    for (short x = 0; x < GD.blocks; x++)
    {
      for (short y = 0; y < GD.blocks; y++)
      {
        if (board[x][y] != null)
        {
          if (board[x][y].Player == player)
          {
            // Cleared first so moves from an earlier call cannot add to the counts.
            board[x][y].possible_moves.clear();
            board[x][y].AddMoves(this, board,board[x][y], player, x, y, -1);
            if (board[x][y].possible_moves.element_size > 0)
            {
              Tx[arrayindex] = board[x][y].X;
              Ty[arrayindex] = board[x][y].Y;
              capture[arrayindex] = board[x][y].possible_moves.MaxTakes;
              capturekings[arrayindex] = board[x][y].possible_moves.MaxKingsTakes;
              arrayindex++;
              // The move list is only needed for the counts, so it is emptied again.
              board[x][y].possible_moves.clear();
            }
          }
        }
      }
    }
  }
}
//---------------------------------------------------------------------------------------
public final PlayerChecker FindCheckerBYuId(long uId)
{
  // The board is searched first and then every captured-piece list, since Undo must find captured
  // pieces to put them back; returns null when no piece has the id.
  for (int x = 0; x < GD.board.length; x++)
  {
    for (int y = 0; y < GD.board[x].length; y++)
    {
      if ((GD.board[x][y] != null) && (GD.board[x][y].uId == uId)) return GD.board[x][y];
    }
  }
  for(int i=0;i<GD.Player_takes.size();i++)
  {
	  for(int i2=0;i2<GD.Player_takes.get(i).size();i2++)
	  {
		  if(GD.Player_takes.get(i).get(i2)!=null&&GD.Player_takes.get(i).get(i2).uId==uId) return GD.Player_takes.get(i).get(i2);
	  }
	  
  }
  return null;
}
//---------------------------------------------------------------------------------------
public final void GetCheckerCanMove()
{
  // Rebuilds the list from scratch; it relies on the capture arrays from the latest FillMustTake,
  // since each piece must pass CheckMustTake.
  this.checkers_can_move.clear();
  short x = 0;
  while (x < GD.blocks)
  {
    for (short y = 0; y < GD.blocks; y++)
    {
      if ((GD.board[x][y] != null) && (GD.board[x][y].Player == GD.CurrentPlayer) 
      && (CheckMustTake(GD.board[x][y].X, GD.board[x][y].Y, takechackerX, takechackerY,capture,capturekings)))
      {
        GD.board[x][y]._SetActive(this, GD.board, GD.CurrentPlayer);
        if (GD.board[x][y].possible_moves.element_size > 0)
        {
        	this.checkers_can_move.add(GD.board[x][y]);
        }
        GD.board[x][y].possible_moves.clear();
      }
    }
    x++;
  }
}
//---------------------------------------------------------------------------------------
public boolean LoadData(int LG)
{
	// Reads the Base64 text SaveData wrote for slot LG.
	SharedPreferences settings = this.getContext().getSharedPreferences("checkers", Context.MODE_PRIVATE);
	String Dat = settings.getString("SaveGameData_"+Integer.toString(LG),"");
	if(!(Dat=="")){
		InputStream input = new ByteArrayInputStream(Base64.decode(Dat,Base64.DEFAULT));
		ObjectInputStream ois;
		try 
		{
		  // Replaces GD with the saved object, pixel sizes included, then reloads bitmaps at those
		  // sizes, refreshes the undo items and info view, and resumes through ChangePlayer with
		  // autosave skipped, which checks for a finished game and starts the AI if it is to move.
		  // A class, cast or stream error returns false, and onAttachedToWindow then starts a new
		  // game.
		  ois = new ObjectInputStream(input);
		  GD = (GameData) ois.readObject();
		  ReloadGraphics();
		  RefreshUndo();
		  ois.close();
		  invalidate();
		  RefreshInfoView();
		  this.ChangePlayer(this.GD.CurrentPlayer, true);
		  return true;
		}
		catch (ClassNotFoundException|ClassCastException|IOException e)  
		{
		  return false;
		}
	}else
	{
		return false;	
	}
}

public void Localize()
{
	// Against the AI player 1 is You and player 2 Droid; otherwise You goes to MyPlayer's slot and
	// Opponent to the other.
	if(this.GD.GameType==1)
	{
		this.GD.Player_Names[1]=this.act.getString(R.string.id_You);
		this.GD.Player_Names[2]=this.act.getString(R.string.id_Droid);
	}
	else
	{
		if(this.GD.MyPlayer==1)
		{
			this.GD.Player_Names[1]=this.act.getString(R.string.id_You);
			this.GD.Player_Names[2]=this.act.getString(R.string.id_Opponent);
		}else
		{
			this.GD.Player_Names[2]=this.act.getString(R.string.id_You);
			this.GD.Player_Names[1]=this.act.getString(R.string.id_Opponent);
		}
	}
}

//---------------------------------------------------------------------------------------
public final void MoveChecker(final int index,final ArrayList<CheckerMove> moves,final PlayerChecker me)
{
	// Plays step index of the chain moves for piece me, and GameClassMoveRunnable receives the
	// chain and index when the animation ends. isMoving blocks touches, undo and
	// RemoveactiveChecker until it is cleared again.
	this.activeChecker.clearAnimation();
	this.GD.isMoving=true;
	// The origin is recorded only for the local player's first step.
	if((this.GD.CurrentPlayer==this.GD.MyPlayer)&&(me!=null)&&(index==0)) {SMC.Origin_x = me.X;SMC.Origin_y = me.Y;}
	// One UndoClass per turn: a new entry starts when the list is empty or the last entry belongs
	// to the other player, and later steps of the same turn append to it. The FROM, TO and three
	// take lists each gain one item per step, so their indexes stay aligned; Undo depends on this.
	if ((this.GD.UndoList.size() == 0)||
	   (this.GD.UndoList.get(this.GD.UndoList.size() - 1).Player != GD.CurrentPlayer))
	{
	      this.GD.UndoList.add(new UndoClass());
	      this.GD.UndoList.get(this.GD.UndoList.size() - 1).Player = (byte) GD.CurrentPlayer;
	      this.GD.UndoList.get(this.GD.UndoList.size() - 1).checker = me.uId;
	}
	this.GD.UndoList.get(this.GD.UndoList.size() - 1).FROM_X_.add(me.X);
	this.GD.UndoList.get(this.GD.UndoList.size() - 1).FROM_Y_.add(me.Y);
	this.GD.UndoList.get(this.GD.UndoList.size() - 1).TO_X_.add(moves.get(index).new_X);
	this.GD.UndoList.get(this.GD.UndoList.size() - 1).TO_Y_.add(moves.get(index).new_Y);
	// becomeKing is flagged when an uncrowned (_Kind 1) piece of player 1 reaches row blocks-1 or
	// one of player 2 reaches row 0; Undo sets _Kind back to 1 when it sees the flag.
	if ((GD.CurrentPlayer == 1)
	    && (moves.get(index).new_Y ==GD.blocks-1)
	    && (me._Kind == 1))
	{
		this.GD.UndoList.get(this.GD.UndoList.size() - 1).becomeKing = true;
	}
	if ((GD.CurrentPlayer == 2)
	    && (moves.get(index).new_Y == 0)
	    && (me._Kind == 1))
	{
		this.GD.UndoList.get(this.GD.UndoList.size() - 1).becomeKing = true;
	}
	// The captured piece's uId is read from the board now, before the animation's end action takes
	// it; the board is indexed [take_Y][take_X].
	if (moves.get(index).take_checker())
	{
		this.GD.UndoList.get(this.GD.UndoList.size() - 1).take_x.add(moves.get(index).take_X);
		this.GD.UndoList.get(this.GD.UndoList.size() - 1).take_y.add(moves.get(index).take_Y);
		this.GD.UndoList.get(this.GD.UndoList.size() - 1).take_checker.add(GD.board[moves.get(index).take_Y][moves.get(index).take_X].uId);
	}
	else
	{
		// A step without a capture stores -1 in all three take lists so their indexes match the
		// step lists.
		this.GD.UndoList.get(this.GD.UndoList.size() - 1).take_x.add((byte) -1);
		this.GD.UndoList.get(this.GD.UndoList.size() - 1).take_y.add((byte) -1);
		this.GD.UndoList.get(this.GD.UndoList.size() - 1).take_checker.add(-1);
	}
	// Any new move discards the redo history.
	GD.RedoList.clear();
	int newx = moves.get(index).new_X;
	int newy = moves.get(index).new_Y;
	if(newx==-1) {newx=this.GD.blocks-1;newy--;}
	final Rect rct = new Rect(
		this.GD.BoardWidth / this.GD.blocks * newx + this.GD.BorderWidth,
		this.GD.BoardWidth / this.GD.blocks * (this.GD.blocks-1-newy) + this.GD.BorderWidth,
		this.GD.BoardWidth / this.GD.blocks * (newx+1) + this.GD.BorderWidth,
		this.GD.BoardWidth / this.GD.blocks * (this.GD.blocks-1-newy+1) + this.GD.BorderWidth);
	// A getX or getY of 0 is treated as not yet positioned, and AttachedX or AttachedY is used
	// instead.
	int cx=(int)this.activeChecker.getX();
	int cy=(int)this.activeChecker.getY();
	if(cx==0) {cx=this.activeChecker.AttachedX;}
	if(cy==0) {cy=this.activeChecker.AttachedY;}
	// The translation is relative: moving by rct.left-cx puts the view's left edge on the target
	// cell. Each step takes 400 ms; the start clears the piece's square and the end action places
	// it, takes the captured piece, continues a capture and passes the turn.
	this.activeChecker.animate().setDuration(400).translationXBy( (cx - rct.left)*(-1)).translationYBy( (cy - rct.top)*(-1)).withStartAction(new GameClassRemoveRunnable(this)).withEndAction(new GameClassMoveRunnable(this, (short) newy, (short) newx, me, this, rct, moves.get(index).Id, (short) index, moves)).start();
}
//---------------------------------------------------------------------------------------
public boolean isAI()
{
	// True only in a game against the AI while player 2 is to move.
	return(((GD.CurrentPlayer == 2) && (GD.GameType == 1)));
}
//---------------------------------------------------------------------------------------
public void NewGame()
{
	// A search still running for the old board is stopped, so its answer cannot land on this one.
	if (AI != null) { AI.Stop(); AI = null; }
	// Slot 0 autosave is blanked so the abandoned game is not offered for resuming.
	this.StartMovingChecker=null;
	ClearData(0);
	GD.Winner=0;
	GD.isMoving=false;
	GD.Players_times[1] = 0;
	GD.Players_times[2] = 0;
	GD.Total_moves = 0;
	// Every cell is emptied and its move list cleared, then every captured-piece list is emptied.
	for (int i = 0; i < GD.board.length; i++)
	{
	    for (int i2 = 0; i2 < GD.board[i].length; i2++)
	    {
	    	if (GD.board[i][i2] != null)
	    	{
	    		GD.board[i][i2].possible_moves.clear();
	    		GD.board[i][i2] = null;
	    	}
	    }
	}
	for(int it=0;it<GD.Player_takes.size();it++)
	{
		for(int it2=0;it2<GD.Player_takes.get(it).size();it2++)
		{
			if(GD.Player_takes.get(it).get(it2)!=null)
			{
				GD.Player_takes.get(it).get(it2).possible_moves.clear();
			}
		}
		GD.Player_takes.get(it).clear();
		
	}
	GD.UndoList.clear();
	GD.RedoList.clear();
	// Statistics start with Difficulty + 1 against the AI and 0 otherwise.
	if(this.GD.GameType==1)
	{
		this.act.UpdateStatsStart(GD.Profile, GD.Difficulty + 1);
	}else
	{
		this.act.UpdateStatsStart(GD.Profile, 0);
	}
	// Pieces are placed while holding the activity's monitor, so code that also synchronizes on
	// act never sees a half-filled board.
	synchronized (act)
	{
		// Each side gets (blocks-2)/2 rows, leaving two empty rows between them: 3 rows each on 8
		// squares, 4 on 10. Player 1 fills rows from 0, which is drawn at the bottom;
		// CheckersPosition 2 uses cells whose row and column have the same parity, 1 those where
		// they differ.
		for (int i = 0; i < (GD.blocks-2)/2; i++)
		{
		    for (int i2 = 0; i2 < GD.blocks; i2++)
		    {
		    	if (((GD.CheckersPosition == 2)&&(((i2 % 2 == 0) && (i % 2 == 0)) || ((i2 % 2 != 0) && (i % 2 != 0)))) || ((GD.CheckersPosition == 1) &&(((i2 % 2 != 0) && (i % 2 == 0)) || ((i2 % 2 == 0) && (i % 2 != 0)))))
		    	{       
		    		GD.board[i][i2] = new PlayerChecker((byte) 1, true,GD.AutoBecomeKing ? (byte) GD.blocks : 0);
		    		GD.board[i][i2].Player = 1;
		    		GD.board[i][i2].Type = 1;
		    		GD.board[i][i2]._Kind = 1;
		    		GD.board[i][i2].rct.set(
			    				(GD.BorderWidth+(GD.BoardWidth/GD.blocks)*i2), 
			    				(GD.BorderWidth+(GD.BoardWidth/GD.blocks)*(GD.blocks-1-i)), 
			    				(GD.BorderWidth+(GD.BoardWidth/GD.blocks)*(i2+1)), 
			    				(GD.BorderWidth+(GD.BoardWidth/GD.blocks)*(GD.blocks-1-i+1)));
		    		 
		    		GD.board[i][i2].X = (byte) i2;
		    		GD.board[i][i2].Y = (byte) i;  
		    	}
		     }
		}
		// Player 2 fills rows from blocks-1 downwards with the opposite parity rule on i; since
		// row blocks-1-i has the other parity from i when blocks is even, both sides stand on the
		// same colour.
		for (int i = 0; i < (GD.blocks-2)/2; i++)
		{
		    for (int i2 = 0; i2 < GD.blocks; i2++)
		    {
		    	if (((GD.CheckersPosition == 1)&&(((i2 % 2 == 0) && (i % 2 == 0)) || ((i2 % 2 != 0) && (i % 2 != 0)))) || ((GD.CheckersPosition == 2) &&(((i2 % 2 != 0) && (i % 2 == 0)) || ((i2 % 2 == 0) && (i % 2 != 0)))))
		    	{       
		    		GD.board[(GD.blocks-1-i)][i2] = new PlayerChecker((byte) 2, true,GD.AutoBecomeKing ? (byte) GD.blocks : 0);
		    		GD.board[(GD.blocks-1-i)][i2].Player = 2;
		    		GD.board[(GD.blocks-1-i)][i2].Type = 2;
		    		GD.board[(GD.blocks-1-i)][i2]._Kind = 1;
		    		// The top edge uses i directly, which equals blocks-1 minus the row, the same
		    		// flip as above.
		    		GD.board[(GD.blocks-1-i)][i2].rct.set(
			    				(GD.BorderWidth+(GD.BoardWidth/GD.blocks)*i2), 
			    				(GD.BorderWidth+(GD.BoardWidth/GD.blocks)*(i)), 
			    				(GD.BorderWidth+(GD.BoardWidth/GD.blocks)*(i2+1)), 
			    				(GD.BorderWidth+(GD.BoardWidth/GD.blocks)*(i+1)));
		    	    GD.board[(GD.blocks-1-i)][i2].X = (byte) i2;
		    	    GD.board[(GD.blocks-1-i)][i2].Y = (byte) (GD.blocks-1-i);           
		    	}
		     }
		}
	}
	// First mover: WhoStarts 1 with PlayerColor 1 gives player 1, with PlayerColor 2 player 2; any
	// other WhoStarts reverses this.
	if (GD.WhoStarts == 1)
	{
		if (GD.PlayerColor == 1 /*I PLAY WHITE*/)
		{
		  GD.CurrentPlayer = 1;
		}
		else /*I PLAY BLACK*/
		{
		  GD.CurrentPlayer = 2;
		}
	}
	else
	{
	    if (GD.PlayerColor == 1/*I PLAY WHITE*/)
	    {
	      GD.CurrentPlayer = 2;
	    }
	    else /*I PLAY BLACK */
	    {
	    	GD.CurrentPlayer = 1;
	    }
	}
	// Total_moves was reset to 0, so this ChangePlayer does not autosave.
	this.ChangePlayer(GD.CurrentPlayer, false);
	invalidate();
}
//---------------------------------------------------------------------------------------
public void ReloadGraphics()
{
	// Each old bitmap is recycled before its replacement is loaded; pieces and squares are loaded
	// at one cell's size.
	this.rct.set(0, 0, GD.BoardWidth / GD.blocks, GD.BoardWidth / GD.blocks);
	if (this.act.GE.WhitePlayer_BMP != null)
	{
		this.act.GE.WhitePlayer_BMP.recycle();
	}
	this.act.GE.WhitePlayer_BMP = this.act.GE.loadresource("white_u.png", rct);
	if (this.act.GE.BlackPlayer_BMP != null)
	{
		this.act.GE.BlackPlayer_BMP.recycle();
	}
	this.act.GE.BlackPlayer_BMP = this.act.GE.loadresource("black_u.png", rct);
	if (this.act.GE.WhitePlayerKing_BMP != null)
	{
		this.act.GE.WhitePlayerKing_BMP.recycle();
	}
	this.act.GE.WhitePlayerKing_BMP = this.act.GE.loadresource("white_u_king.png", rct);
	if (this.act.GE.BlackPlayerKing_BMP != null)
	{
		this.act.GE.BlackPlayerKing_BMP.recycle();
	}
	this.act.GE.BlackPlayerKing_BMP = this.act.GE.loadresource("black_u_king.png", rct);
	if (this.act.GE.White_BMP != null)
	{
		this.act.GE.White_BMP.recycle();
	}
	this.act.GE.White_BMP = this.act.GE.loadresource("white.webp", rct);
	if (this.act.GE.Black_BMP != null)
	{
		this.act.GE.Black_BMP.recycle();
	}
	this.act.GE.Black_BMP = this.act.GE.loadresource("black.webp", rct);
	// The shader overlay is loaded at the full board size.
	this.rct.set(0, 0, GD.BoardWidth, GD.BoardWidth);
	if (this.act.GE.shader_BMP != null)
	{
		this.act.GE.shader_BMP.recycle();
	}
	this.act.GE.shader_BMP = this.act.GE.loadresource("shader.webp", rct);
	// PlayerColor 1 gives player 1 the white set and player 2 the black; otherwise the sets are
	// swapped.
	if (GD.PlayerColor == 1 /*I PLAY WHITE*/)
	{
		this.Players_Bitmaps[1] = this.act.GE.WhitePlayer_BMP;
		this.Players_Bitmaps_Kings[1] = this.act.GE.WhitePlayerKing_BMP;
		this.Players_Bitmaps[2] = this.act.GE.BlackPlayer_BMP;
		this.Players_Bitmaps_Kings[2] = this.act.GE.BlackPlayerKing_BMP;
	}
	else/*I PLAY BLACK */
	{
		this.Players_Bitmaps[1] = this.act.GE.BlackPlayer_BMP;
		this.Players_Bitmaps_Kings[1] = this.act.GE.BlackPlayerKing_BMP;
		this.Players_Bitmaps[2] = this.act.GE.WhitePlayer_BMP;
		this.Players_Bitmaps_Kings[2] = this.act.GE.WhitePlayerKing_BMP;
	}
}
//---------------------------------------------------------------------------------------
public void RefreshInfoView()
{
	// The info view may be absent from the layout, so it is only redrawn when found.
	if(this.act.findViewById(R.id.gameinfo_id)!=null)
	{
		this.act.findViewById(R.id.gameinfo_id).invalidate();
	}
}
//---------------------------------------------------------------------------------------
public final void RefreshUndo()
{
	// The menu shows R and U only when the list has more than one entry and GD.Undo is on;
	// otherwise items 3 and 4 are set to blank.
	boolean showUndo = GD.UndoList.size() > 1;
	boolean showRedo = GD.RedoList.size() > 1;
	if (showUndo) showUndo=GD.Undo;
	if (showRedo) showRedo=GD.Undo;
	if(this.act.findViewById(R.id.mainmenu_id)!=null)
	{
		if (showRedo)
		{
			((MainMenu)this.act.findViewById(R.id.mainmenu_id)).SetItemText(3, "R");
		}
		else
		{
			((MainMenu)this.act.findViewById(R.id.mainmenu_id)).SetItemText(3, "");
		}
		if (showUndo)
		{
			((MainMenu)this.act.findViewById(R.id.mainmenu_id)).SetItemText(4, "U");
		}
		else
		{
			((MainMenu)this.act.findViewById(R.id.mainmenu_id)).SetItemText(4, "");
		}
		this.act.findViewById(R.id.mainmenu_id).invalidate();
	}
}
//---------------------------------------------------------------------------------------
public void RemoveactiveChecker()
{
	// Does nothing during a move animation.
	if(this.GD.isMoving) return;
	if (activeChecker!=null)
	{
	  activeChecker.clearAnimation();
	  this.removeView(activeChecker);
	  activeChecker = null;
	}
}
//---------------------------------------------------------------------------------------
public final void RunAI(PlayerChecker Predator)
{
	// Clearing the list removes the move outlines while the AI thinks.
	checkers_can_move.clear();
	if ((AI != null) && (AI.isAlive()))
	{
		AI.Stop();
		AI = null;
	}
	// The thread gets the current board, difficulty and side, and reports through AIHandler;
	// Predator is passed on unchanged, null when called from ChangePlayer.
	AI = new AIThread(this,AIHandler,GD.board,(short) GD.Difficulty,GD.CurrentPlayer,Predator);
	AI.start();
}
//---------------------------------------------------------------------------------------
public final Handler AIHandler = new GameClassHandler(this);
//---------------------------------------------------------------------------------------
// Set by the in-game menu while it closes; Backgr_Resume redraws the board afterwards.
public boolean Backgr_Pause;
public void Backgr_Resume()
{
	invalidate();
}

//---------------------------------------------------------------------------------------
public void Undo(int turns)
{
	// Undo is refused when disabled, on the AI's turn, during an animation or with an empty list,
	// checked in that order.
	if(!this.GD.Undo) return;
	if(isAI())
	{
		return;
	}
	if(this.GD.isMoving) return;
	if (GD.UndoList.size() == 0) return;
	if (this.activeChecker != null)
	{
	  this.activeChecker.clearAnimation();
	  this.removeView(this.activeChecker);
	  this.activeChecker = null;
	}
	// A last entry whose isFinal is false is a turn still in progress, so only its latest step is
	// taken back: the piece leaves that step's TO square and returns to its FROM square, any piece
	// it captured returns to its square and leaves the mover's captured list, and the step is
	// removed from all seven lists. When no step remains the entry goes too and StartMovingChecker
	// is cleared.
	if (!GD.UndoList.get(GD.UndoList.size() - 1).isFinal)
	{
		PlayerChecker checker = FindCheckerBYuId(GD.UndoList.get(GD.UndoList.size() - 1).checker);
	    GD.board[GD.UndoList.get(GD.UndoList.size() - 1).TO_Y_.get(GD.UndoList.get(GD.UndoList.size() - 1).TO_Y_.size() - 1)][GD.UndoList.get(GD.UndoList.size() - 1).TO_X_.get(GD.UndoList.get(GD.UndoList.size() - 1).TO_X_.size() - 1)] = null;
	    if (GD.UndoList.get(GD.UndoList.size() - 1).becomeKing)
	    {
	      checker._Kind = 1;
	    }
	    int last_step = GD.UndoList.get(GD.UndoList.size() - 1).FROM_X_.size() - 1;
	    checker.X = GD.UndoList.get(GD.UndoList.size() - 1).FROM_X_.get(last_step);
	    checker.Y = GD.UndoList.get(GD.UndoList.size() - 1).FROM_Y_.get(last_step);
	  	// blocks-1+1-Y gives the bottom edge for row Y, with the same flip as elsewhere.
	  	checker.rct.set(
	  			this.GD.BoardWidth / this.GD.blocks * GD.UndoList.get(GD.UndoList.size() - 1).FROM_X_.get(last_step) + this.GD.BorderWidth,
	  			this.GD.BoardWidth / this.GD.blocks * (this.GD.blocks-1-GD.UndoList.get(GD.UndoList.size() - 1).FROM_Y_.get(last_step)) + this.GD.BorderWidth,
	  			this.GD.BoardWidth / this.GD.blocks * (GD.UndoList.get(GD.UndoList.size() - 1).FROM_X_.get(last_step)+1) + this.GD.BorderWidth,
	  			this.GD.BoardWidth / this.GD.blocks * (this.GD.blocks-1+1-GD.UndoList.get(GD.UndoList.size() - 1).FROM_Y_.get(last_step)) + this.GD.BorderWidth);
	    GD.board[GD.UndoList.get(GD.UndoList.size() - 1).FROM_Y_.get(last_step)][GD.UndoList.get(GD.UndoList.size() - 1).FROM_X_.get(last_step)] = checker;
	    if (GD.UndoList.get(GD.UndoList.size() - 1).take_x.get(last_step) > -1)
	    {
	    	byte x = GD.UndoList.get(GD.UndoList.size() - 1).take_x.get(last_step);
	    	byte y = GD.UndoList.get(GD.UndoList.size() - 1).take_y.get(last_step);
	    	PlayerChecker taken = FindCheckerBYuId(GD.UndoList.get(GD.UndoList.size() - 1).take_checker.get(last_step));
	    	GD.board[y][x] = taken;
	    	taken.X = x;
	    	taken.Y = y;
	        GD.board[y][x].rct.set(
	    		    			this.GD.BoardWidth / this.GD.blocks * x + this.GD.BorderWidth,
	    		    			this.GD.BoardWidth / this.GD.blocks * (this.GD.blocks-1-y) + this.GD.BorderWidth,
	    		    			this.GD.BoardWidth / this.GD.blocks * (x+1) + this.GD.BorderWidth,
	    		    			this.GD.BoardWidth / this.GD.blocks * (this.GD.blocks-1-y+1) + this.GD.BorderWidth);
	        int foundPlayerCheckerTakeRemove = GD.Player_takes.get(GD.UndoList.get(GD.UndoList.size() - 1).Player).indexOf(taken);
		    if (foundPlayerCheckerTakeRemove > -1)
		    {
		    	GD.Player_takes.get(GD.UndoList.get(GD.UndoList.size() - 1).Player).remove(foundPlayerCheckerTakeRemove);
		    }
	    }
	    GD.UndoList.get(GD.UndoList.size() - 1).TO_Y_.remove(last_step);
	    GD.UndoList.get(GD.UndoList.size() - 1).TO_X_.remove(last_step);
	    GD.UndoList.get(GD.UndoList.size() - 1).FROM_Y_.remove(last_step);
	    GD.UndoList.get(GD.UndoList.size() - 1).FROM_X_.remove(last_step);
	    GD.UndoList.get(GD.UndoList.size() - 1).take_x.remove(last_step);
	    GD.UndoList.get(GD.UndoList.size() - 1).take_y.remove(last_step);
	    GD.UndoList.get(GD.UndoList.size() - 1).take_checker.remove(last_step);
	    if (GD.UndoList.get(GD.UndoList.size() - 1).TO_Y_.size() == 0)
	    {
	    	GD.UndoList.remove(GD.UndoList.size() - 1);
	    	StartMovingChecker = null;
	    }
	  	RefreshInfoView();
	  	RefreshUndo();
	    // The capture arrays and movable pieces are recomputed for the restored position.
	    FillMustTake(GD.CurrentPlayer, GD.board, this.takechackerX, this.takechackerY,this.capture,this.capturekings);
	  	GetCheckerCanMove();
		invalidate();
		return;
	}
	// Whole-turn undo needs at least two entries. turns 1 undoes the last turn. turns 2 undoes the last
	// two, and only when the last turn was the opponent's and the one before it was the current
	// player's. Any other turns value does nothing.
	if (GD.UndoList.size() <= 1) return;
	switch(turns)
	{
	 case 1:
	 break;
	 case 2:
	  {
	   if ((GD.UndoList.get(GD.UndoList.size() - 1).Player != 3 -GD.CurrentPlayer)||(GD.UndoList.get(GD.UndoList.size() - 2).Player != GD.CurrentPlayer)) return;
	  }
	 break;
	default:
		return;
	}
	// undoes the last turns entries of the list
	for (int moveslist_index = GD.UndoList.size() - 1; moveslist_index > GD.UndoList.size() - (turns + 1); moveslist_index--)
	{
		// The loop bound reads UndoList.size() on every pass, so entries must stay in the list
		// until the removeAll after the loop. With 10 entries, turns 1 visits index 9 only and turns 2
		// visits 9 and 8.
		PlayerChecker checker = FindCheckerBYuId(GD.UndoList.get(moveslist_index).checker);
	    // Each undone turn puts its piece back on the first FROM square, where the turn began, and
	    // restores every capture it made, skipping -1 placeholders.
	    GD.board[GD.UndoList.get(moveslist_index).TO_Y_.get(GD.UndoList.get(moveslist_index).TO_Y_.size() - 1)][GD.UndoList.get(moveslist_index).TO_X_.get(GD.UndoList.get(moveslist_index).TO_X_.size() - 1)] = null;
	    if (GD.UndoList.get(moveslist_index).becomeKing)
	    {
	      checker._Kind = 1;
	    }
	    checker.X = GD.UndoList.get(moveslist_index).FROM_X_.get(0);
	    checker.Y = GD.UndoList.get(moveslist_index).FROM_Y_.get(0);
		checker.rct.set(
		    			this.GD.BoardWidth / this.GD.blocks * GD.UndoList.get(moveslist_index).FROM_X_.get(0) + this.GD.BorderWidth,
		    			this.GD.BoardWidth / this.GD.blocks * (this.GD.blocks-1-GD.UndoList.get(moveslist_index).FROM_Y_.get(0)) + this.GD.BorderWidth,
		    			this.GD.BoardWidth / this.GD.blocks * (GD.UndoList.get(moveslist_index).FROM_X_.get(0)+1) + this.GD.BorderWidth,
		    			this.GD.BoardWidth / this.GD.blocks * (this.GD.blocks-1+1-GD.UndoList.get(moveslist_index).FROM_Y_.get(0)) + this.GD.BorderWidth);
	    GD.board[GD.UndoList.get(moveslist_index).FROM_Y_.get(0)][GD.UndoList.get(moveslist_index).FROM_X_.get(0)] = checker;
	    for (int moves_index = 0; moves_index < GD.UndoList.get(moveslist_index).take_x.size(); moves_index++)
	    {
	    	if (GD.UndoList.get(moveslist_index).take_x.get(moves_index) == -1) continue;
	    	byte tx = GD.UndoList.get(moveslist_index).take_x.get(moves_index);
	    	byte ty = GD.UndoList.get(moveslist_index).take_y.get(moves_index);
	    	PlayerChecker taken = FindCheckerBYuId(GD.UndoList.get(moveslist_index).take_checker.get(moves_index));
	    	GD.board[ty][tx] = taken;
	    	taken.X = tx;
	    	taken.Y = ty;
	        GD.board[ty][tx].rct.set(
	        		this.GD.BoardWidth / this.GD.blocks * tx + this.GD.BorderWidth,
	    		    this.GD.BoardWidth / this.GD.blocks * (this.GD.blocks-1-ty) + this.GD.BorderWidth,
	    		    this.GD.BoardWidth / this.GD.blocks * (tx+1) + this.GD.BorderWidth,
	    		    this.GD.BoardWidth / this.GD.blocks * (this.GD.blocks-1-ty+1) + this.GD.BorderWidth);
	        int foundPlayerCheckerTakeRemove = GD.Player_takes.get(GD.UndoList.get(moveslist_index).Player).indexOf(taken);
		    if (foundPlayerCheckerTakeRemove > -1)
		    {
		    	GD.Player_takes.get(GD.UndoList.get(moveslist_index).Player).remove(foundPlayerCheckerTakeRemove);
		    }
	    }
	    // Inserted at the front of RedoList so the undone turns keep their play order; Total_moves
	    // drops by one per turn.
	    GD.RedoList.add(0, GD.UndoList.get(moveslist_index));
	    GD.Total_moves--;
	}
	// Removes the entries just copied to RedoList, which are the same objects.
	GD.UndoList.removeAll(GD.RedoList);
	RefreshInfoView();
	RefreshUndo();
	FillMustTake(GD.CurrentPlayer, GD.board, this.takechackerX,this.takechackerY,this.capture,this.capturekings);
	GetCheckerCanMove();
	invalidate();
}
//---------------------------------------------------------------------------------------
@Override
public void dispatchDraw(Canvas canvas)
{
	// Any exception from drawing the children is dropped.
	try
	{
		super.dispatchDraw(canvas);
	}catch(Exception e) {}
}

@Override
public boolean dispatchTouchEvent(MotionEvent event)
{
	// An exception while dispatching is dropped and the event is reported as not handled.
	try
	{
		return super.dispatchTouchEvent(event);
	}catch(Exception e) {}
	return false;
}
@Override
public void onAttachedToWindow()
{

	// The view is the board plus a border on each side, for example 1064 + 2*8 = 1080 pixels
	// square, placed below the info view and centred.
	RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(2*this.GD.BorderWidth+GD.BoardWidth,2*this.GD.BorderWidth+GD.BoardWidth);
	p.addRule(RelativeLayout.BELOW, R.id.gameinfo_id);
	p.addRule(RelativeLayout.CENTER_HORIZONTAL);
	this.setLayoutParams(p);
	this.setBackgroundColor(Color.TRANSPARENT);
	super.onAttachedToWindow();
	// Registers itself with the activity before a game is loaded or started; onDetachedFromWindow
	// clears it.
	this.act.CurrentGameClass=this;
	RefreshUndo();
	if(this.LG>-1)
	{
		if(!LoadData(this.LG)) this.NewGame();
		this.LG=-1;
	}else
	{
		this.NewGame();
	}
	// First tick after 100 ms, then every 1000 ms at a fixed rate; the task runs on the Timer's
	// own thread.
	this.t = new Timer();
	this.t.scheduleAtFixedRate(new GameClassTimerTask(this), 100, 1000);
}
@Override
public void onDetachedFromWindow()
{
	// Timer and AI are stopped so neither acts on a detached view.
	super.onDetachedFromWindow();
	if(this.t!=null)
	{
		this.t.cancel();
		this.t.purge();
		this.t=null;
	}
	// A search still running is stopped, so its answer does not reach a board that is gone.
	if (AI != null) { AI.Stop(); AI = null; }
	this.act.CurrentGameClass=null;
}
@Override
public void onDraw(Canvas canvas)
{
	// In a layout editor preview only the default drawing runs.
	if(this.isInEditMode())
	{
		super.onDraw(canvas);
		return;
	}
	// Squares are drawn top row first with i as the screen row, so there is no flip here. With
	// FirstSquareisWhite off, cells where s and i differ in parity get Black_BMP; with it on,
	// cells of equal parity do, so the top-left cell is White_BMP in the first case and Black_BMP
	// in the second.
	for (int i = 0; i < GD.blocks; i++)
	{
	  for (int s = 0; s < GD.blocks; s++)
	  {
		rct.set(
				this.GD.BoardWidth / this.GD.blocks * s + this.GD.BorderWidth,
				this.GD.BoardWidth / this.GD.blocks * i + this.GD.BorderWidth,
				this.GD.BoardWidth / this.GD.blocks * (s+1) + this.GD.BorderWidth,
				this.GD.BoardWidth / this.GD.blocks * (i+1) + this.GD.BorderWidth);		  	  
	    if ((GD.FirstSquareisWhite == false)&&(((s % 2 != 0) && (i % 2 == 0)) || ((s % 2 == 0) && (i % 2 != 0))))
	    {
	      this.act.GE.DrawBitmap(canvas, this.act.GE.Black_BMP, rct, paint);
	    }
	    else
	    {
	      if (GD.FirstSquareisWhite&&(((s % 2 == 0) && (i % 2 == 0)) || ((s % 2 != 0) && (i % 2 != 0))))
	      {
	        this.act.GE.DrawBitmap(canvas, this.act.GE.Black_BMP, rct, paint);
	      }
	      else
	      {
	    	this.act.GE.DrawBitmap(canvas, this.act.GE.White_BMP, rct, paint);
	      }
	    }
	  }
	}
	rct.set(
			this.GD.BorderWidth,
			this.GD.BorderWidth,
			this.GD.BorderWidth+this.GD.BoardWidth,
			this.GD.BorderWidth+this.GD.BoardWidth);
	// The shader overlay is drawn at alpha 100 of 255, then alpha is restored for the pieces.
	paint.setAlpha(100);
    this.act.GE.DrawBitmap(canvas, this.act.GE.shader_BMP,rct,paint);
    paint.setAlpha(255);
    // Pieces are drawn at their own rct, which NewGame and Undo set from the cell, rather than
    // from X and Y.
    for (int x = 0; x < GD.blocks;x++)
    {
      for (int y = 0; y < GD.blocks;y++)
      {
      	if((this.GD.board[x][y]==null)) continue;
      	_SerRect NewRCT = this.GD.board[x][y].rct;
        this.rct.left = NewRCT.left;
        this.rct.top = NewRCT.top;
        this.rct.right = NewRCT.right;
        this.rct.bottom = NewRCT.bottom;
      	// A piece is outlined when it is the local side's turn, it is in checkers_can_move, and
      	// either nothing is lifted, Global_ShowMoves is on and no move is under way, or it is the
      	// piece already moving.
      	if((GD.CurrentPlayer==GD.MyPlayer)
      	  &&
      	  (	  
      		(
      			((this.activeChecker==null)&&(act.Global_ShowMoves)&&(StartMovingChecker==null))
      	  	    ||
      	  	    (
		  	  		(StartMovingChecker!=null)&&(StartMovingChecker==this.GD.board[x][y])
		  	    )
      	    )
  		  	&&
	    	(checkers_can_move.contains(this.GD.board[x][y]))
      	  )
        ) 
        {
    	  this.rct2.set( this.rct.left, this.rct.top, this.rct.right, this.rct.bottom );
    	  // Inset by 9% of the cell on each side with a stroke of one eighteenth of the cell: for
    	  // a 133 pixel cell, 11 pixels and 7 pixels. The colour depends on FirstSquareisWhite and
    	  // CheckersPosition.
    	  this.rct2.inset((int)(this.rct2.width()*0.09f),(int)(this.rct2.width()*0.09f));
    	  if(!GD.FirstSquareisWhite)
    	  {
    		if(GD.CheckersPosition==2)
    		{
    			paint.setColor(Color.argb(255,228,228,200));
    		}
    		else
    		{
    			paint.setColor(Color.argb(255,68,68,40));
    		}
    	  }
    	  else
    	  {
    		if(GD.CheckersPosition==2)
    		{
    			paint.setColor(Color.argb(255,68,68,40));
    		}
    		else
    		{
    			paint.setColor(Color.argb(255,228,228,200));
    		}
    	  }
    	  paint.setStrokeWidth(rct.width()/18);
    	  paint.setStyle(Paint.Style.STROKE);
    	  canvas.drawRect(rct2, paint);
        }
        this.act.GE.DrawBitmap(canvas, this.GD.board[x][y].bmp(this), rct, paint);		  	
      }
    }
	// With Global_ShowMoves on, every target of the lifted piece, intermediate chain steps
	// included, gets a circle of radius width/2.3 (about 58 pixels for a 133 pixel cell) and a
	// ghost of the piece at alpha 80.
	if(act.Global_ShowMoves&&(this.activeChecker!=null)&&(activeChecker.checker!=null))
	{
		if((this.activeChecker.getVisibility()==View.VISIBLE)
			&&(this.activeChecker.checker.possible_moves.element_size>0))
		{
            int newx = 0;
            int m = 0;
            for (m = 0; m < activeChecker.checker.possible_moves.element_size; m++)
            {
          	    newx= this.activeChecker.checker.possible_moves.elements[m].new_X;
          	    int newy=this.activeChecker.checker.possible_moves.elements[m].new_Y;
          	    if(newx==-1) {newx=this.GD.blocks-1;newy--;}
                this.rct.set(
	                			this.GD.BorderWidth+(this.GD.BoardWidth/this.GD.blocks)*newx, 
	                			this.GD.BorderWidth+(this.GD.BoardWidth/this.GD.blocks)*(this.GD.blocks-1-newy), 
	                			this.GD.BorderWidth+(this.GD.BoardWidth/this.GD.blocks)*(newx+1), 
	                			this.GD.BorderWidth+(this.GD.BoardWidth/this.GD.blocks)*(this.GD.blocks-1-newy+1));
				paint.setStyle(Paint.Style.STROKE);
				paint.setColor(this.act.GE.LighterFontColor(200));
				paint.setStrokeWidth(this.rct.width()/18);
				canvas.drawCircle(
				this.rct.centerX(),
				this.rct.centerY(), 
				(this.rct.right-this.rct.left)/2.3f, paint);
				paint.setAlpha(80);
                this.act.GE.DrawBitmap(canvas, this.activeChecker.checker.bmp(this), rct, paint);
				paint.setAlpha(255);
				paint.setStyle(Paint.Style.FILL);
          	}
		}
	}
}
//---------------------------------------------------------------------------------------
@Override
public boolean onTouchEvent(MotionEvent event)
{
	// Touches count only on the local side's turn; every path returns true so the view keeps
	// receiving the rest of the gesture.
	super.onTouchEvent(event);
	switch(event.getAction())
	{
      case MotionEvent.ACTION_DOWN:
	  {
		if(this.GD.MyPlayer!=this.GD.CurrentPlayer) return true;
	    DoActionDown((int)event.getX(),(int)event.getY(),null);
	    invalidate();
	  }break;
      case MotionEvent.ACTION_UP:
      {
  		if(this.GD.MyPlayer!=this.GD.CurrentPlayer) return true;
  	    DoActionUP((int)event.getX(),(int)event.getY());
  	    invalidate();

      }break;
	}
    return true;
}
//---------------------------------------------------------------------------------------
public void SaveData(int LG)
{
	try
	{
    	SharedPreferences settings = this.getContext().getSharedPreferences("checkers", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit(); 
	    // GD is written with Java serialization and Base64; if that throws, data stays empty and
	    // the empty string is still saved along with a name.
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    String data="";
	    try {
	        ObjectOutputStream oos = new ObjectOutputStream(baos);
	        oos.writeObject(GD);
	        oos.close();
	        data=Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
	    } catch (Exception e) {}
	    editor.putString("SaveGameData_"+Integer.toString(LG), data);

        String gameName="";
        // Slot 0 is named with the AutoSave label and other slots with # and the slot number, each
        // followed by the short date and time.
        if(LG==0)
        {
        	gameName=this.act.getString(R.string.id_AutoSave)+" : "+DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(System.currentTimeMillis()));
        }
        else
        {
        	gameName="#"+Integer.toString(LG)+" : "+DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(System.currentTimeMillis()));
        }
        editor.putString("SaveGameName_"+Integer.toString(LG), gameName);
        editor.apply();
	}catch(Exception e)
	{
		e.printStackTrace();
	}
}
//---------------------------------------------------------------------------------------
}
//---------------------------------------------------------------------------------------
