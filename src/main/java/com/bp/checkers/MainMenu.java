/*
 * Draws a row of single-symbol menu items and turns touches into item clicks. Callers set
 * ITEMS_COUNT and fill the two parallel lists: item_txt holds the texts and item_clicks holds the
 * listeners at matching indices. onDraw splits the width into equal slots and skews and scales
 * each symbol by its position and by whether it is pressed. onTouch highlights the slot under a
 * press and runs that slot's listener on release. Both lists are cleared on detach.
 */
package com.bp.checkers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class MainMenu extends View implements View.OnTouchListener {
    public GameActivity act=null;

    public final Paint paint= new Paint(); // обекты, размещаемые в Draw
    public final Rect rct= new Rect();
    public final Rect rct2= new Rect();
    public final Rect rct3 = new Rect();

    /**
     * Number of equal slots the width is divided into; at zero the draw and touch loops do not
     * run, so no division by it happens.
     */
    public int ITEMS_COUNT=0;
    public int ClickedInd = -1;
    public boolean isDialog=false;

    /**
     * Raw lists, read back with casts to String and View.OnClickListener; an entry with empty text
     * or past the end of the list leaves its slot blank and untouchable.
     */
    public final ArrayList item_txt = new ArrayList();
    public final ArrayList item_clicks=new ArrayList();

    public MainMenu (Context context)
    {

        super(context);
        setId(R.id.mainmenu_id);
        act=(GameActivity)context;

        setBackgroundColor(Color.TRANSPARENT);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(false);
        paint.setTypeface(act.GE.font_symbol);

        setOnTouchListener(this);
    }

    public void SetItemText (int index, String txt)
    {
    	// An index past the list end is ignored, so this only replaces texts that were already
    	// added.
    	if (index<item_txt.size()) item_txt.set(index, txt);
    }
    
    public void onAttachedToWindow ()
    {
        if (!isDialog)
        {
            // Width is 90% of screen width and height is 15% of screen width, e.g. 972×162 on a
            // 1080 px wide screen.
            RelativeLayout.LayoutParams lps= new RelativeLayout.LayoutParams((int)(0.9*act.GE.metrics.widthPixels), (int)(act.GE.metrics.widthPixels*0.15));
            // Sits below the game view when one is present; otherwise it is pinned to the bottom,
            // raised by 13.2% of screen height.
            if (act.findViewById(R.id.game_id)!=null)
            {
            	lps.addRule(RelativeLayout.BELOW, R.id.game_id);
            }
            else
            {
            	lps.setMargins(0, 0, 0, (int)(act.GE.metrics.heightPixels*0.132));
            	lps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            	
            }
            
            lps.addRule(RelativeLayout.CENTER_HORIZONTAL);
            
            setLayoutParams(lps);
        }


        super.onAttachedToWindow();
    }

public void onDetachedFromWindow() {

	// After detach both lists are empty, so texts and listeners have to be added again before the
	// menu draws or reacts again.
	item_txt.clear();
	item_clicks.clear();


    super.onDetachedFromWindow();
}

 public void onDraw( Canvas canvas ) {

	    rct3.set(0, 0, getWidth(), getHeight());
	    // Trims 2% of the width from each side before slotting, e.g. 1000 px leaves 20..980.
	    rct3.inset( (int)(getWidth()*0.02f), 0);
	    for (int i=0;i<ITEMS_COUNT;i++)
	    {
	    	if (item_txt.size()>i)
	    		if (((String)item_txt.get(i)).length()>0)
	    	{
  	    	paint.setShadowLayer((float)(getHeight()*0.05), -1.0f* act.mShadowShiftX*0.6f, (-1.0f* act.mShadowShiftY+(-(int)(getHeight()*0.1)))*0.6f , Color.argb(200, 0, 0, 0));
	    	
	    	// each item gets an equal horizontal slot
	    	rct2.set(rct3.left+(rct3.width()*i/ITEMS_COUNT), 0, rct3.left+(rct3.width()*i/ITEMS_COUNT)+rct3.width()/ITEMS_COUNT, rct3.height());
	    	
	    	// Ten percent off each side gives 284..476, width 192, and text size becomes
	    	// 1.3×192≈249.
	    	rct2.inset(rct2.width()/10,0);
	    	
	    	paint.setTextSize ((int)(1.3*rct2.width()));
	    	paint.getTextBounds(((String)item_txt.get(i)), 0, ((String)item_txt.get(i)).length(), rct);

			
			// Slot centre as a fraction of view width: (284+96)/500/2=0.38; getWidth()/2 is
			// integer division.
			float slotCentreX=((float)(rct2.left+rct2.width()/2)/(getWidth()/2))/2f;
			    	
	    	int txt_y_pos=(int)(getHeight()*0.9);
	    	// Gives 0 skew for a centred slot and a growing lean toward the edges: 0.38 gives
	    	// −(0.12)×0.6=−0.072.
	    	float skx=-1f*(0.5f-slotCentreX)*0.6f;
	    	paint.setTextSkewX(skx);
	    	
	    	canvas.save();
    		canvas.skew(skx, 0);

    		float scale=0.65f;
    		// A pressed item is scaled vertically to 0.90 instead of 0.65, anchored at its slot's
    		// left edge and the view bottom.
    		if (ClickedInd==i) scale=0.90f;
    		canvas.scale(1, scale, rct2.left, getHeight());
	    	
  	        // On KitKat a black copy is drawn shifted to 97% of the position, in place of the
  	        // stroked outline drawn later for other versions.
  	        if (Build.VERSION.SDK_INT==Build.VERSION_CODES.KITKAT)
  			{
  	    	paint.setStyle(Paint.Style.FILL);
	    	paint.setStrokeWidth((int)(rct2.width()*0.03));
	    	paint.setColor(Color.BLACK);
			canvas.drawText(
	    			((String)item_txt.get(i)), 
	    			(int)(0.97*(rct2.left+rct2.width()/2-rct.width()/2 )), 
	    			(int)(0.97*txt_y_pos), 
	    			paint
	    	);
  			}
    		
    		paint.setStyle(Paint.Style.FILL);
	    	paint.setColor(act.GE.LighterFontColor(180));
	    	// The symbols "P" and "S", in either case, get fixed green and red fills instead of
	    	// the theme colour.
	    	if (((String)item_txt.get(i)).equalsIgnoreCase("P")) paint.setColor(Color.parseColor("#05aa47"));
	    	if (((String)item_txt.get(i)).equalsIgnoreCase("S")) paint.setColor(Color.parseColor("#ff4d4d"));
	    	
			canvas.drawText(
	    			((String)item_txt.get(i)), 
	    			(rct2.left+rct2.width()/2-rct.width()/2 ), 
	    			txt_y_pos, 
	    			paint
	    	);
	    	
			// Radius 0 turns the shadow off so the outline pass casts none.
			paint.setShadowLayer(0, 0, -((int)(getHeight()*0.1)), Color.argb(200, 0, 0, 0));
			
			if (Build.VERSION.SDK_INT!=Build.VERSION_CODES.KITKAT){
	    	paint.setStyle(Paint.Style.STROKE);
	    	paint.setStrokeWidth((int)(rct2.width()*0.03));
	    	paint.setColor(act.GE.font_stroke);
			canvas.drawText(
	    			((String)item_txt.get(i)), 
	    			(rct2.left+rct2.width()/2-rct.width()/2 ), 
	    			txt_y_pos, 
	    			paint
	    	);
			}
			
			// Undoes this item's skew and scale so the next item starts from an untransformed
			// canvas.
			canvas.restore();
			}
	    	
	    }
	    
	    
 }


@Override
public boolean onTouch(View v, MotionEvent event) {

	   int action= event.getAction();
	    if (action == MotionEvent.ACTION_DOWN)
	    {
	     // Records which non-empty slot was pressed so onDraw enlarges it; the hit slots here span
	     // the full width.
	     ClickedInd = -1;
	     for (int i=0;i<ITEMS_COUNT;i++)
   	      if (item_txt.size()>i)
	         if (((String)item_txt.get(i)).length()>0)
	    {
		         rct3.set(getWidth()*i/ITEMS_COUNT, 0, getWidth()*i/ITEMS_COUNT+getWidth()/ITEMS_COUNT, getHeight());
		         if (rct3.contains((int)event.getX(), (int)event.getY()))
		         {
			          ClickedInd = i;
		     break;
		      }
	    }
	     invalidate();
	    return(true);
	    }
	    if ((action == MotionEvent.ACTION_UP)){
	     // Release clears the highlight, then plays a sound and runs the listener of the non-empty
	     // slot under the finger when one is set.
	     ClickedInd = -1;
	     for (int i=0;i<ITEMS_COUNT;i++)
   	      if (item_txt.size()>i)
	         if (((String)item_txt.get(i)).length()>0) 
	    {

		         rct3.set(getWidth()*i/ITEMS_COUNT, 0, getWidth()*i/ITEMS_COUNT+getWidth()/ITEMS_COUNT, getHeight());
		         if (rct3.contains((int)event.getX(), (int)event.getY())){
			          if (item_clicks.get(i)!=null)
			          {
						  act.play_sound(1);
			          ((View.OnClickListener)item_clicks.get(i)).onClick(this);
			          break;
			          }
		            }
		      }
	     
	    invalidate();
	    return(true);
	    }
	    // Every other action is also consumed, so moves and cancels do nothing.
	    return(true);
}
    

}
