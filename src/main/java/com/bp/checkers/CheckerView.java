/*
 * Draws one checker piece as its own view laid over the board, placed from the piece's rectangle.
 * On attach it sizes itself with RelativeLayout margins, plays a scale animation unless it stands
 * for a taken piece, and, when given a holder, turns the holder's chosen move into board pixels
 * and releases the game there. On detach a piece that was not taken gets its move list cleared and
 * goes back into the board array, and the info view is refreshed.
 */
package com.bp.checkers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

public class CheckerView extends View {
	public GameActivity act=null;
	public boolean isAnimating=false;
	public GameClass GC=null;
	public final Paint paint=new Paint();
	public final Rect rct=new Rect();
	public PlayerChecker checker=null;
	public boolean Take=false;
	public GameClassIdHolder OnAttached=null;
	public int AttachedX=0,AttachedY=0;
	
	public CheckerView(Context context, GameClass gc, boolean Taken, GameClassIdHolder onAttach){
		super(context);	
		OnAttached=onAttach;
		act=(GameActivity) context;
		GC=gc;
		Take=Taken;
		setBackgroundColor(Color.TRANSPARENT);
		
	}


	@Override
	public void onAnimationEnd() {
		super.onAnimationEnd();
		isAnimating=false;
	}

	@Override
	public void onAnimationStart() {
		super.onAnimationStart();
	}
	
	@Override
	public void onAttachedToWindow() {
		if(checker!=null){
			// Size and offset come from the piece's board rectangle, so the view covers exactly
			// the square it was drawn in; the offset is also kept in AttachedX and AttachedY.
			int sx=checker.rct.right-checker.rct.left,sy=checker.rct.bottom-checker.rct.top;
			RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(sx,sy);	
			lp.setMargins(checker.rct.left,checker.rct.top, 0, 0);	
			AttachedX=checker.rct.left;
			AttachedY=checker.rct.top;
			setLayoutParams(lp);	
		}		
		super.onAttachedToWindow();
		if(!Take){
			startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale));
		}
		// Finish the pending move by releasing on the target square
		if(OnAttached!=null){
			if(OnAttached.game.activeChecker!=null&&OnAttached.game.activeChecker.checker!=null){
				byte Xto=OnAttached.game.activeChecker.checker.possible_moves.GetById(OnAttached.id).new_X;
				byte Yto=OnAttached.game.activeChecker.checker.possible_moves.GetById(OnAttached.id).new_Y;
				GameData gd=OnAttached.game.GD;
				int x0=gd.BorderWidth,y0=gd.BorderWidth;
				int szblk=gd.BoardWidth/gd.blocks;
				// Rows are flipped so Yto 0 is the bottom row; with blocks 8, Yto 0 gives a top of
				// y0 plus seven square sizes.
				Rect shiftedRct=new Rect(x0+szblk*Xto, y0+szblk*(gd.blocks-1-Yto), x0+szblk*(Xto+1),y0+szblk*(gd.blocks-Yto));
				OnAttached.game.DoActionUP(shiftedRct.left, shiftedRct.top);
			}
		}	
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		act=null;
		if(!Take&&checker!=null){
			checker.possible_moves.clear();
			// Writes the piece back at its own X and Y; taken pieces are not restored.
			GC.GD.board[checker.Y][checker.X]=checker;
		}
		GC.RefreshInfoView();
		checker=null;
	}

	
	@Override
	public void onDraw(Canvas canvas) {
		if(checker!=null&&act!=null&&GC!=null){
			rct.set(0, 0, getWidth(),getHeight());
			act.GE.DrawBitmap(canvas, checker.bmp(GC), rct, paint);
		}
	}
	
}
