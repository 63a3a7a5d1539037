/*
 * Draws the status strip: a turn line with the current player's name and piece image, then two
 * equal panels. The left panel is for player 1 and the right for player 2, and each shows the
 * name, the formatted clock and a grid of captured-piece images. The total move count goes at the
 * bottom. Sizes are fractions of the view's width or height. The context must be a GameActivity
 * with GE ready, and GC must be assigned before drawing; any exception while drawing is caught and
 * the rest of the frame is skipped.
 */
package com.bp.checkers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

public class GameInfoView extends View {
	public GameActivity act=null;
	public GameClass GC=null;
	public final Rect rct=new Rect();
	public final Rect rct2=new Rect();
	/**
	 * Static, so every instance shares one Paint; each constructor reapplies the same flags and
	 * typeface.
	 */
	public final static Paint paint=new Paint();
	
	
	public GameInfoView(Context c) {
		super(c);
		setId(R.id.gameinfo_id);
		act=(GameActivity)c;
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setTypeface(act.GE.font);
	}
	
     @Override    
     public void onAttachedToWindow(){
         // Full screen width and a fifth of its height, so a 1080x1920 display gives a 1080x384
         // strip.
         RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(act.GE.metrics.widthPixels,act.GE.metrics.heightPixels/5);
         setLayoutParams(lp);
         // Fully transparent, so the game board shows through.
         setBackgroundColor(Color.TRANSPARENT);
         super.onAttachedToWindow();
     }
  
    @Override
    public void onDraw(Canvas canvas) {
    
    try
      {
       // Text height is 5% of the view width, so 54 px on a 1080 px wide view.
       paint.setTextSize( (int)(getWidth()*0.05));
       String txt;
       txt=act.getString(R.string.Players_turn); 
       txt=txt+GC.GD.Player_Names[GC.GD.CurrentPlayer];
       
       int txtlength=(int)paint.measureText(txt,0,txt.length());
       paint.setStyle(Paint.Style.FILL); 
       paint.setColor(act.GE.font_color);
       canvas.drawText(txt,getX()+(int)(getWidth()*0.01),getY()+(int)(getHeight()*0.15),paint);
      
       //draw the current player's piece bitmap
      
       rct.set(txtlength+(int)(getWidth()*0.02),(int)(getHeight()*0.02),txtlength+(int)(getWidth()*0.02)+(int)(getHeight()*0.15),(int)(getHeight()*0.02)+(int)(getHeight()*0.15));
      
       // The square set above starts 2% of the width past the measured text and is 15% of the view
       // height on each side.
       canvas.drawBitmap(GC.Players_Bitmaps[GC.GD.CurrentPlayer], null,rct, paint);

       paint.setStrokeWidth((int)(getWidth()*0.011) );
       paint.setColor(act.GE.font_stroke);
       paint.setStyle(Paint.Style.STROKE);
       // Left half, from 15% to 88% of the height, shrunk by 5% of the height on every side. A
       // thick font_stroke outline is drawn first, then the same rectangle is filled in the font
       // colour at alpha 70 to tint the panel.
       rct.set(0,(int)(getHeight()*0.15),getWidth()/2,(int)(getHeight()*0.88));
       rct.inset((int)(getHeight()*0.05), (int)(getHeight()*0.05));
       canvas.drawRect(rct,paint);
       paint.setStyle(Paint.Style.FILL_AND_STROKE);

       paint.setStrokeWidth((int)(getWidth()*0.005) );
       paint.setColor(act.GE.LighterFontColor(70));
       canvas.drawRect(rct,paint);
       paint.setStyle(Paint.Style.FILL);
       paint.setColor(act.GE.font_color);

       // Players are indexed 1 and 2 in the name, time and capture arrays.
       txt= GC.GD.Player_Names[1];
       canvas.drawText(txt,rct.left+(int)(rct.width()*0.02),rct.top+(int)(rct.height()*0.25),paint);

       txt=act.GetTXTFromtime(GC.GD.Players_times[1]); 

       txtlength=(int)paint.measureText(txt);
       paint.setStyle(Paint.Style.FILL); 
       paint.setColor(act.GE.font_color);
       // Right-aligned, so the text ends 2% of the panel width inside its right edge.
       canvas.drawText(txt,rct.right-txtlength-(int)(rct.width()*0.02),rct.top+(int)(rct.height()*0.25),paint);

       // Grid capacity is (blocks/2)*((blocks-2)/2), so blocks 8 gives 12 cells. The cell side is
       // the panel height over (cells/12 + 2.5). A 500x200 panel gives side 57, 490/57 = 8 columns
       // and ceil(12/8) = 2 rows.
       int blocksx=GC.GD.blocks/2;
       int blocksy=(GC.GD.blocks-2)/2;
       float blocks=blocksx*blocksy;

       int blocksize=(int)(rct.height()/(blocks/12.0f+2.5f));
       int blocksize2=(int)(rct.width()*0.98);
       int xblocks=blocksize2/blocksize;
       int yblocks=(int)Math.ceil(blocks/xblocks);

       // x is a list index and x minus y*xblocks is its column; the bound stops at the capture
       // count, so unused cells stay empty. Rows start 27% down, just below the name line.
       for(int y=0;y<yblocks;y++)
         for(int x=y*xblocks;x<Math.min(GC.GD.Player_takes.get(1).size(), y*xblocks+xblocks);x++)
         {

           rct2.set(rct.left+(x-y*xblocks)*blocksize,rct.top+y*blocksize+(int)(rct.height()*0.27),rct.left+(x-y*xblocks)*blocksize+blocksize,rct.top+y*blocksize+(int)(rct.height()*0.27)+blocksize);
           canvas.drawBitmap(GC.GD.Player_takes.get(1).get(x).bmp(GC),null,rct2,paint);

         }

       paint.setStrokeWidth((int)(getWidth()*0.011) );
       paint.setColor(act.GE.font_stroke);
       paint.setStyle(Paint.Style.STROKE);
       rct.set(getWidth()/2,(int)(getHeight()*0.15),getWidth(),(int)(getHeight()*0.88));
       rct.inset((int)(getHeight()*0.05), (int)(getHeight()*0.05));
      
       canvas.drawRect(rct,paint);
       paint.setStyle(Paint.Style.FILL_AND_STROKE);

       paint.setStrokeWidth((int)(getWidth()*0.005));
       paint.setColor(act.GE.LighterFontColor(70));
       canvas.drawRect(rct,paint);
       paint.setStyle(Paint.Style.FILL);
       paint.setColor(act.GE.font_color);

       txt= GC.GD.Player_Names[2];
       canvas.drawText(txt,rct.left+(int)(rct.width()*0.02),rct.top+(int)(rct.height()*0.25),paint);

       txt=act.GetTXTFromtime(GC.GD.Players_times[2]); 

       txtlength=(int)paint.measureText(txt);
       paint.setStyle(Paint.Style.FILL); 
       paint.setColor(act.GE.font_color);
       canvas.drawText(txt,rct.right-txtlength-(int)(rct.width()*0.02),rct.top+(int)(rct.height()*0.25),paint);


      
       // Reuses the cell size and counts from the left panel, since both halves have the same
       // height and nearly the same width.
       for(int y=0;y<yblocks;y++)
       {
         for(int x=y*xblocks;x<Math.min(GC.GD.Player_takes.get(2).size(), y*xblocks+xblocks);x++)
         {

           rct2.set(rct.left+(x-y*xblocks)*blocksize,rct.top+y*blocksize+(int)(rct.height()*0.27),rct.left+(x-y*xblocks)*blocksize+blocksize,rct.top+y*blocksize+(int)(rct.height()*0.27)+blocksize);
           canvas.drawBitmap(GC.GD.Player_takes.get(2).get(x).bmp(GC),null,rct2,paint);
           
         }
       }

       
       paint.setStyle(Paint.Style.FILL); 
       paint.setColor(act.GE.font_color);
       txt=act.getString(R.string.id_game_moves)+" - "+Integer.toString(GC.GD.Total_moves);
       canvas.drawText(txt,getX()+(int)(rct.width()*0.03),getHeight()*0.98f,paint);
       
        
      }
       catch (Throwable ee)
      {
    
    
      }
    }  
    

}
