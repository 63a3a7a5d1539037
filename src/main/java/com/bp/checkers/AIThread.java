/*
 * Chooses a computer player's move on a separate thread and reports it to a Handler. The
 * constructor copies the given board, may lower the search depth based on processor speed and
 * board size, and marks mandatory captures on the copy. run() creates one AIMovePrimary for each
 * final legal move, taken from every piece of Player or only from already_moved_checker. Unless
 * scoring is skipped, it rates each move by capture counts, promotion and a penalty for undoing
 * recent moves, then keeps only the top-rated moves. It picks one of the remaining moves at random
 * and sends it as message 1, or sends message 2 when no move exists.
 */
package com.bp.checkers;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Random;

public class AIThread extends Thread
{
	public short Player = 0;
	
	public GameClass GC = null;
	
	/**
	 * Private working copy of the board, built in the constructor. Root moves are generated from
	 * it, and its per-piece move lists are cleared after use.
	 */
	public PlayerChecker[][] StartBoard = null;
	public final ArrayList<AIMovePrimary> AIMoveList = new ArrayList<AIMovePrimary>();
	
	/**
	 * When not null, only this piece is searched, and the constructor sets both levels to 0, so
	 * run() skips scoring and picks at random.
	 */
	public final PlayerChecker already_moved_checker;
	/**
	 * Unclamped requested level: it controls whether scoring is used and the random skip chance,
	 * while level is the depth passed to RUN.
	 */
	public short reallevel = 1;
	public short level = 1;
	
	public final Handler AIHandler;
	
	/**
	 * The processor caps use l, not level. For example, with cpu_speed 1500, a board of length 10
	 * and l = 3, the first cap gives 2 and the second gives 1, so level ends as 1.
	 */
	public AIThread(GameClass gc, Handler _AIHandler, PlayerChecker[][] startboard, short l, short Player_, PlayerChecker checker)
	{
		GC = gc;
		already_moved_checker = checker;
		
		Player = Player_;
		reallevel = l;
		
		//l означает глубину рекурсии
		l = (short) Math.max(0, l);
		
		level = l;
		
		//Ограничиваем глубину в зависимости от скорости процессора и размера доски
		if(GameActivity.cpu_speed > 400 && startboard.length == 10 && reallevel == 3){level = (short) Math.min(2, l);}
		if(GameActivity.cpu_speed > 1200 && startboard.length == 10 && reallevel > 1){level = (short) Math.min(1, l);}
		if(GameActivity.cpu_speed > 1200 && startboard.length == 8 && reallevel == 3){level = (short) Math.min(2, l);}
		
		setPriority(Thread.MAX_PRIORITY);
		
		AIHandler = _AIHandler;
		
		//Начинаем создавать доску которую будем использовать - изменять при рекурсии
		StartBoard = new PlayerChecker[startboard.length][startboard.length];
		
		// Only occupied squares are written, so empty squares in the fresh array stay null.
		CopyBoard(startboard, StartBoard);
		
		//Заполняем для копии доски МУСТ пены
		GC.FillMustTake(Player, StartBoard, GC.takechackerX, GC.takechackerY, GC.capture, GC.capturekings);
		
		//Если у нас продолжение полутейка
		if(checker != null)
		{
			reallevel = 0;
			level = 0;
		}
	}
	
	/**
	 * Creates a new PlayerChecker for each occupied square, copying owner, kind, coordinates and
	 * type. possible_moves is not copied; only its capacity is taken from the source's Size. Both
	 * loops use src.length, so the board must be square and dest at least as large.
	 */
	public static void CopyBoard(PlayerChecker[][] src, PlayerChecker[][] dest)
	{
		for(int x=0; x<src.length; x++)
		{
			for(int y=0; y<src.length; y++)
			{
				if(src[x][y] == null)
					continue;
				
				dest[x][y] = new PlayerChecker(src[x][y].Player, false, src[x][y].possible_moves.Size);
				
				dest[x][y]._Kind = src[x][y]._Kind;
				dest[x][y].X = src[x][y].X;
				dest[x][y].Y = src[x][y].Y;
				dest[x][y].Type = src[x][y].Type;
			}
		}
	}
	
	/**
	 * After GC is cleared, run() returns at its GC null check if it has not reached that check
	 * yet.
	 */
	public synchronized void Stop(){GC = null;}
	
	/**
	 * Looks only at the square given by already_moved_checker's coordinates. It returns with an
	 * empty list if the square is empty, belongs to the other player, or fails the must-take
	 * check.
	 */
	public final void FillFirstChecker()
	{
		final byte x = already_moved_checker.X;
		final byte y = already_moved_checker.Y;
		
		if(StartBoard[y][x] == null)
			return;
		
		if(StartBoard[y][x].Player != Player)
			return;
		
		//Проверяем шашку с учётом обязательного взятия
		if(GC.CheckMustTake(StartBoard[y][x].X, StartBoard[y][x].Y, 
                GC.takechackerX, GC.takechackerY, 
                GC.capture, GC.capturekings) == false
		) return;
		
		// possible_moves is read right after this call, so its move list must be filled here.
		StartBoard[y][x]._SetActive(GC, StartBoard, Player);
		
		//Если у этой шашки есть ходы
		if(StartBoard[y][x].possible_moves.element_size > 0)
		{
			final int element_size = StartBoard[y][x].possible_moves.element_size;
			
			for(int z=0; z < element_size; z++)
			{
				// Only moves that pass CheckMoveisLast become root entries. Each is expanded by
				// RUN to depth level, starting from 0.
				if(GC.CheckMoveisLast(StartBoard[y][x].possible_moves, 
                            StartBoard[y][x].possible_moves.elements[z].Id) == true
				) {
					
					final AIMovePrimary aimv = new AIMovePrimary();
					// The entry is added before RUN, so it stays in the list even if RUN throws;
					// run() catches the exception and continues with the list as built.
					AIMoveList.add(aimv);
					
					//Добавляем ход
					aimv.RUN(
							GC, 
							StartBoard, 
							StartBoard[y][x], 
							StartBoard[y][x].possible_moves.elements[z], 
							Player, 
							level, 
							(short)0);
				}
			}
		}
		// Clears the move list on the shared working board so that later searches start empty.
		this.StartBoard[y][x].possible_moves.clear();
	}
	
	//первый ряд ходов - иньциализация основы дерева ходов
	public final void FillFirstMoves()
	{
		byte x;
		byte y;
		
		for(x=0; x<this.StartBoard.length; x++)
		{
			for(y=0; y<this.StartBoard[x].length; y++)
			{
				if(StartBoard[x][y] == null)
					continue;
				
				if(StartBoard[x][y].Player != Player)
					continue;
				
				//Проверяем шашку с учётом обязательного взятия
				if(GC.CheckMustTake(StartBoard[x][y].X, StartBoard[x][y].Y, 
                        GC.takechackerX, GC.takechackerY, 
                        GC.capture, GC.capturekings) == false
				) continue;
				
				StartBoard[x][y]._SetActive(GC, StartBoard, Player);
				
				//Если у этой шашки есть ходы
				if(StartBoard[x][y].possible_moves.element_size > 0)
				{
					final int s = StartBoard[x][y].possible_moves.element_size;
					int z;
					
					for(z=0; z < s; z++)
					{
						if(GC.CheckMoveisLast(StartBoard[x][y].possible_moves, StartBoard[x][y].possible_moves.elements[z].Id) == true)
						{
							
							final AIMovePrimary aimv = new AIMovePrimary();
							AIMoveList.add(aimv);
							
							//Добавляем ход
							aimv.RUN(GC, StartBoard, StartBoard[x][y], StartBoard[x][y].possible_moves.elements[z], Player, level, (short)0);
						}
					}
				}
				// Same clearing as in FillFirstChecker, done for every owned piece that passes the
				// must-take check.
				this.StartBoard[x][y].possible_moves.clear();
			}
		}
	}
	
	public void run()
	{
		try
		{
			//Очищаем список ходов
			AIMoveList.clear();
			
			//Отбираем ходы
			if(already_moved_checker == null)
				FillFirstMoves();
			else 
				FillFirstChecker();
		}
		catch(Exception e){}
		
		if(isInterrupted() == true)
			return;
		
		if (GC == null)
			return;
		if (GC.GD == null)
			return;
		
		//Иногда ход выбирается без учёта весов
		if(reallevel > 0 && GC.GD.Total_moves > 1 && new Random().nextInt(reallevel * 4) != 1)
		{
			//Расчитываем веса
			
			int maxweightvalue = -10000000;
			
			//Считаем веса ходов и максимальный вес
			for(int z = 0; z < AIMoveList.size(); z++)
			{
				// Scoring runs only when reallevel > 0, more than one move has been played, and
				// nextInt(reallevel*4) is not 1. With reallevel 2, scoring is skipped one time in
				// eight, so any move may be chosen.
				AIMoveList.get(z).weights = 0;
				//Считаем компоненты весов
				
				//normals
				AIMoveList.get(z).weights += (short)((AIMoveList.get(z).AITakes[0] - AIMoveList.get(z).PlayerTakes[1]) * 1000);
				
				//kings
				if((AIMoveList.get(z).AITakesKings[0] - AIMoveList.get(z).PlayerTakesKings[1]) != 0)
				{
					AIMoveList.get(z).weights += (short)((AIMoveList.get(z).AITakesKings[0] - AIMoveList.get(z).PlayerTakesKings[1]) * 1500);
				}
				
				//normals
				AIMoveList.get(z).weights += (short)((AIMoveList.get(z).AITakes[2] - AIMoveList.get(z).PlayerTakes[3]) * 200);
				
				//kings
				if((AIMoveList.get(z).AITakesKings[2] - AIMoveList.get(z).PlayerTakesKings[3]) != 0)
				{
					AIMoveList.get(z).weights += (short)((AIMoveList.get(z).AITakesKings[2] - AIMoveList.get(z).PlayerTakesKings[3]) * 300);
				}
				
				//normals
				AIMoveList.get(z).weights += (short)((AIMoveList.get(z).AITakes[4] - AIMoveList.get(z).PlayerTakes[5]) * 50);
				
				//kings
				if((AIMoveList.get(z).AITakesKings[4] - AIMoveList.get(z).PlayerTakesKings[5]) != 0)
				{
					AIMoveList.get(z).weights += (short)((AIMoveList.get(z).AITakesKings[4] - AIMoveList.get(z).PlayerTakesKings[5]) * 100);
				}
				
				if(AIMoveList.get(z).isAtEnd == true)
				{
					// Small bonus when isAtEnd is set.
					AIMoveList.get(z).weights += 50;
				}
				
				if(AIMoveList.get(z).isBecomeKing == true)
				{
					// Bonus for becoming a king, larger than the isAtEnd bonus.
					AIMoveList.get(z).weights += 150;
				}
				
				//тюкаем бал за RepeatMovesis
				short repeatmoves = 0;
				
				// With more than 25 undo entries, it checks every second entry from size-2 down to
				// size-18, at most 9. The first checked entry counts if the candidate reverses it.
				// Each later entry counts if it reverses the entry two before it. The check stops
				// at the first mismatch or exception.
				if(this.GC.GD.UndoList.size() > 25)
				{
					int first_n = GC.GD.UndoList.size();
					first_n -= 2;
					for(int n=GC.GD.UndoList.size()-2; n > GC.GD.UndoList.size()-20; n-=2)
					{
						try
						{
							if(n == first_n)
							{
								if(GC.GD.UndoList.get(n).TO_X_.get(GC.GD.UndoList.get(n).TO_X_.size()-1).byteValue() != AIMoveList.get(z).X)
									break;
								if(GC.GD.UndoList.get(n).TO_Y_.get(GC.GD.UndoList.get(n).TO_Y_.size()-1).byteValue() != AIMoveList.get(z).Y)
									break;
								if(GC.GD.UndoList.get(n).FROM_X_.get(0).byteValue() != AIMoveList.get(z).TO_X)
									break;
								if(GC.GD.UndoList.get(n).FROM_Y_.get(0).byteValue() != AIMoveList.get(z).TO_Y)
									break;
							} else
							{
								if(GC.GD.UndoList.get(n).TO_X_.get(GC.GD.UndoList.get(n).TO_X_.size()-1) != GC.GD.UndoList.get(n-2).FROM_X_.get(0))
									break;
								if(GC.GD.UndoList.get(n).TO_Y_.get(GC.GD.UndoList.get(n).TO_Y_.size()-1) != GC.GD.UndoList.get(n-2).FROM_Y_.get(0))
									break;
								if(GC.GD.UndoList.get(n).FROM_X_.get(0) != GC.GD.UndoList.get(n-2).TO_X_.get(GC.GD.UndoList.get(n-2).TO_X_.size()-1))
									break;		
								if(GC.GD.UndoList.get(n).FROM_Y_.get(0) != GC.GD.UndoList.get(n-2).TO_Y_.get(GC.GD.UndoList.get(n-2).TO_Y_.size()-1))
									break;
							}
							repeatmoves ++;
						} catch(Exception e)
						{
							break; 
						}
					}
				}
				
				if(repeatmoves > 0)
				{
					// For example, two consecutive reversals give a penalty of 120.
					AIMoveList.get(z).weights -= (60 * repeatmoves);
				}
				
				if(AIMoveList.get(z).weights > maxweightvalue)
				{
					maxweightvalue = AIMoveList.get(z).weights;
				}
			}
			
			//Удаляем ходи с низкими весами
			for(int z = AIMoveList.size()-1; z >= 0; z--)
			{
				if(AIMoveList.get(z).weights < maxweightvalue)
				{
					AIMoveList.remove(z);
				}
			}
		}
		
		if(isInterrupted() == true)
			return;
		
		//Отправляем результирующий сообщение хэндлеру GAME
		if(AIMoveList.size() == 0)
		{
			///////Ходить нельзя
			AIHandler.obtainMessage(2).sendToTarget();
			
			// Message 2 means no legal move was found.
			this.Stop();
			return;
		}
		
		//Выбираем случайный ход из оставшихся
		final int index = new Random().nextInt(AIMoveList.size());
		final Integer move_id = (int) AIMoveList.get(index).PossibleMove_ID;
		
		// Uses Handler.obtainMessage(what, arg1, arg2, obj): what is 1, arg1 and arg2 are the
		// piece's X and Y, and obj is the boxed move id.
		AIHandler.obtainMessage(1, AIMoveList.get(index).X, AIMoveList.get(index).Y, move_id).sendToTarget();
		
		this.Stop();
	}
}
