/*
 * Loads image assets, scales them to requested sizes and keeps the drawing state views read:
 * bitmaps, typefaces, font colours and display metrics. GetResPath maps a short asset name to a
 * folder chosen by the activity's board or background setting. _loadresource decodes it and
 * retries at half resolution after an I/O error or running out of memory. loadresource then
 * stretches the result to the target rectangle. metrics must be filled before LoadBackground,
 * which sizes the background to the screen.
 */
package com.bp.checkers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

public class GraphicsEngine 
{
	public GameActivity act=null;
  public Bitmap White_BMP=null;
  public Bitmap Black_BMP=null;
  public Bitmap WhitePlayer_BMP=null;
  public Bitmap BlackPlayer_BMP=null;
  public Bitmap WhitePlayerKing_BMP=null;
  public Bitmap BlackPlayerKing_BMP=null;
	
  public Bitmap shader_BMP=null;
  public Typeface font=null;
  public Typeface font_symbol=null;
  
  public int font_color = Color.argb(255, 228,228,200);
  public int font_stroke = Color.argb(255, 228,228,200);
  public final DisplayMetrics metrics = new DisplayMetrics();
  

  public Bitmap mainBG=null;
  
  public Bitmap dialogBG=null;
 
  public final Rect rct=new Rect();
  
  
  public GraphicsEngine(Context con)
  {
  
   act=(GameActivity)con;
   
   
  }
  
  public void DrawBitmap(Canvas canvas, Bitmap b,Rect dst, Paint p)
  {
	 
	  // Drawing a recycled bitmap throws, so null or recycled bitmaps are skipped.
	  if ((b == null) || (b.isRecycled()) == true) return;

	  canvas.drawBitmap(b,null,dst,p);
  }
  
  public void LoadBackground()
  {
	  // The old background is recycled before replacement; only setting values 0 and 1 change the
	  // font colours, any other keeps the previous ones.
	  if (mainBG != null) mainBG.recycle();
	  
	  mainBG = loadresource("bgt",new Rect(0,0,metrics.widthPixels,metrics.heightPixels));
	  
	  
	  if (act.Global_BackgroundGraphics == 0) { font_color = Color.argb(255, 228,228,200); font_stroke = Color.BLACK;}
	  if (act.Global_BackgroundGraphics == 1) { font_color = Color.parseColor("#FF"+"26231D"); font_stroke = Color.parseColor("#FF"+"EEE3CF");}
	  
	 
  }
  
  public void ReloadGraphics()
  {
	  
	  // Piece images are stretched to 100x100, using the shared rct field as the size.
	  rct.set(0,0,100,100);
	  
	  WhitePlayer_BMP = loadresource("white_u.png",rct);
	  BlackPlayer_BMP = loadresource("black_u.png",rct);
	  

	  // The game view may not exist yet; when it does, it reloads its own bitmaps too.
	  if (act.findViewById(R.id.game_id)!=null)
	  {
		  GameClass GC = (GameClass)act.findViewById(R.id.game_id);
		  GC.ReloadGraphics();
	  }
  } 
    
  public final String GetResPath(String resname)
  {

	  // "bgt" with background set 1 gives "BG/bgt1.webp" and a name containing "flag" gives "BG/"
	  // plus the name. Other names go under the current board folder, and a name containing both
	  // takes the "bgt" branch.
	  if ((resname.contains("bgt")==false) && (resname.contains("flag")==false))
	  {
		  return act.BoardGraphics_names[act.Global_BoardGraphics]+"/"+resname;
	  }
	  else
	  {
		  if (resname.contains("bgt") == true)
	  		{
			  return "BG/"+resname+Integer.toString(act.Global_BackgroundGraphics)+".webp";  
	  		}
		  else return "BG/"+resname;
   	  }
	  
  }
  
  public final Bitmap BITMAP_RESIZER(Bitmap bitmap,int newWidth,int newHeight) 
  {
      // Stretches to exactly the target size without keeping aspect ratio, so 200x100 into 100x100
      // uses ratios 0.5 and 1.0 and fills the target. The input is recycled and must not be used
      // afterwards.
      Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

      float ratioX = newWidth / (float) bitmap.getWidth();
      float ratioY = newHeight / (float) bitmap.getHeight();
      float middleX = newWidth / 2.0f;
      float middleY = newHeight / 2.0f;

      Matrix scaleMatrix = new Matrix();
      scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

      Canvas canvas = new Canvas(scaledBitmap);
      canvas.setMatrix(scaleMatrix);
      canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
      bitmap.recycle();

      return scaledBitmap;

  }
  
  
  public int LighterFontColor(int alpha)
	{
	 // Same RGB as font_color with the given alpha; 70 gives about 27% opacity.
	 return Color.argb(alpha, Color.red(font_color), Color.green(font_color), Color.blue(font_color));
	}
  
  public Bitmap _loadresource(String src,GameActivity activity) {
      
      InputStream stream = null;
      Bitmap bmp = null;
      
        
        try 
        {
        	stream = act.getResources().getAssets().open(GetResPath(src));
        	
            BitmapFactory.Options options = new BitmapFactory.Options();
        	
        	options.inDither = false;
        	
            options.inJustDecodeBounds = false;
     
            // RGB_565 uses two bytes per pixel instead of four and keeps no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            
            bmp = BitmapFactory.decodeStream(stream,null,options);
            
            
            if (stream != null) stream.close();
              
        } 
        catch (OutOfMemoryError e) 
        {
        	try { if (stream != null) stream.close(); } catch (IOException ex) { }
        	// The stream is closed and a collection requested before the smaller retry.
        	System.gc();
        	return _loadresourceLowRes(src, activity);
        }
        
        catch (IOException ex) 
        { 
        	System.gc();
        	return _loadresourceLowRes(src, activity);
    		
        }
      
      return bmp;
      
       
    }
  
  // fallback that decodes at half resolution
  public final Bitmap _loadresourceLowRes(String src,GameActivity activity) {

	  InputStream stream = null;
      Bitmap bmp = null;
      
        
        try 
        {
        	stream = activity.getResources().getAssets().open(GetResPath(src));
        	
            BitmapFactory.Options options = new BitmapFactory.Options();
        	
        	options.inDither = false;
        	
            options.inJustDecodeBounds = false;
            
            // A sample size of 2 halves each side, a quarter of the pixels.
            options.inSampleSize = 2;
            
            bmp = BitmapFactory.decodeStream(stream,null,options);
            if (stream != null) stream.close();
            
            
               
        } 
         
        catch (Exception e) 
        {
        	return null;
    		
        }
      
      return bmp;
      
       
    }
  
     /**
      * Centres the bitmap unscaled on a new bitmap of the same config, cutting larger sides and
      * leaving empty borders on smaller ones; 120x80 into 100x100 gives left -10, top 10.
      */
     public Bitmap cropCenter(Bitmap bmp,int scaleWidth, int scaleHeight) {
      if(bmp==null)
          return null;
      int w = bmp.getWidth();
      int h = bmp.getHeight();
      float left = (scaleWidth - w)/2;
      float top = (scaleHeight - h)/2;
      RectF dstRectF = new RectF(left,top,w+left,h+top);
      Bitmap canvasBmp = Bitmap.createBitmap(scaleWidth, scaleHeight, bmp.getConfig());
      Canvas canvas = new Canvas(canvasBmp);
     
      
      canvas.drawBitmap(bmp, null,dstRectF, null);
      
      return canvasBmp;
      
    
  }
  
     /**
      * A failed decode returns null, which the resizer throws on, so any failure ends in the catch
      * and yields null.
      */
     public  Bitmap loadresource(String resname, Rect rect) {
     try 
     {
    	 Bitmap b=_loadresource(resname,act); 
    	 b = BITMAP_RESIZER(b,rect.width(),rect.height());
         return b;
     }
     catch (Exception ex) 
     { }
   
     return null;
     
     
  }

 
    
 
  
  
}
