/*
 * Text button with a custom look: a shadow driven by the activity's shadow shift, a filled text
 * pass and, for normal-size buttons, a stroked outline pass. A press drops the shadow closer and
 * lifts the text, and release restores it. Normal-size buttons on versions other than KitKat play
 * a scaling animation on attach and again on release; the animation is cleared on press and on
 * detach. The `small` flag shrinks the shadow shift and drops the outline, the lift and the
 * animation; `left` aligns the text to the left. onTouch returns false, so the button's regular
 * click handling still runs after it.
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
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class MenuButton extends Button implements View.OnTouchListener {

    public GameActivity act=null;
	public final Paint paint = new Paint();
    public final Rect rct = new Rect();
    public boolean isClicked = false; // for drawings
    /**
     * Smaller shadow shift, a fixed shadow offset, no outline, no lift and no animation.
     */
    public boolean small=false;
    /**
     * Draws the text at 3% of the width from the left instead of centring it.
     */
    public boolean left = false;

    public MenuButton(Context context)
    {
      super(context);

      act = (GameActivity)context;
	  // Without GE the font, paint and touch listener are never set up; onDraw and onTouch check
	  // GE and return early too.
	  if (act.GE==null) return;

      this.setTypeface(act.GE.font);
      setSoundEffectsEnabled(false); // don't play the default sound effect
      setBackgroundColor(Color.TRANSPARENT);
      paint.setAntiAlias(true);
      paint.setFilterBitmap(false);
      paint.setTypeface(act.GE.font);

      setOnTouchListener(this);
    }	  
	
      public void onAttachedToWindow() {
            super.onAttachedToWindow();
          // onDraw sets the text size again on every pass, so this value does not last.
          paint.setTextSize(getHeight());
          if (!small)
          if (Build.VERSION.SDK_INT!=Build.VERSION_CODES.KITKAT)
          {
        	  // Loading or starting the animation may throw; any exception is swallowed so
        	  // attaching goes on.
        	  try{
          startAnimation( AnimationUtils.loadAnimation(getContext(), R.anim.scalebutton));
        	  }catch (Exception e){}
          }

      }
      
	public void onDetachedFromWindow() {
			clearAnimation();


		super.onDetachedFromWindow();
	}
      
      

      public void onDraw(Canvas canvas) {
		  if (act==null) return;
		  if (act.GE==null) return;
          
          if (getText()==null) return;
          if (getText().length()>0)
          {
        	
        	// Vertical shadow offset: 15% of height normally, 7% when pressed, and always 15% for
        	// small buttons, e.g. 15 px versus 7 px at 100 px.
        	int vrt_offset=(int)(getHeight()*0.15);
        	if (isClicked) vrt_offset=(int)(getHeight()*0.07);
          	if (small) vrt_offset=(int)(getHeight()*0.15);
        	
        	
        	float shift =-0.6f;
        	if (small) shift=-0.4f;
        	
        	// Shadow offsets follow the activity's shadow shift scaled by −0.6, or −0.4 for small
        	// buttons, with the vertical offset subtracted.
        	paint.setShadowLayer((float)(getHeight()*0.04), act.mShadowShiftX*shift, act.mShadowShiftY*shift+(-vrt_offset) , Color.argb(80, 0, 0, 0));

        	paint.setTextSize((int)(getHeight()*0.55));
            
            
          paint.getTextBounds(getText().toString(), 0, getText().toString().length(), rct);
          int y_pos=((int)(getHeight()*0.5));
          // A pressed normal button moves its text centre from 50% to 40% of the height.
          if (isClicked && !small) y_pos=((int)(getHeight()*0.40));
          paint.setStyle(Paint.Style.FILL);
          paint.setColor(act.GE.LighterFontColor(220));
            
          int x_pos=getWidth()/2-rct.width()/2;
          if (left) x_pos=(int)(getWidth()*0.03f);
            
          // Baseline is the centre plus half the measured text height, which puts the glyphs
          // roughly centred on y_pos.
          canvas.drawText
          (
              getText().toString(),
              x_pos,
              y_pos+rct.height()/2,
              paint
          );
          
          // Turns the shadow off before the outline pass.
          paint.setShadowLayer(0, -0, -0, Color.argb(80, 0, 0, 0));
          if (!small){
          paint.setStyle(Paint.Style.STROKE);
          // Outline width is 3.5% of the text size, e.g. 100 px height gives 55×0.035≈1.9, cast to
          // 1.
          paint.setStrokeWidth((int)((getHeight()*0.55)*0.035));
          paint.setColor(act.GE.font_stroke);

          canvas.drawText
          (
           getText().toString(),
           x_pos,
           y_pos+rct.height()/2,
           paint
          );
          }
          
          
          
          }
            
      } // onDraw

@Override
public boolean onTouch(View v, MotionEvent event) {
	  if (act==null) return (true);
	  if (act.GE==null) return (true);

	        int action= event.getAction();
	        if (action == MotionEvent.ACTION_DOWN)
	                {
	                        clearAnimation();
	                        isClicked=true;
	                        invalidate();
	                }
	                if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL))
	                {

	              // The sound plays on every release, including one outside the button; a
	              // cancelled press only gets its look and animation back.
	              if (action == MotionEvent.ACTION_UP) act.play_sound(1);

	              isClicked=false;
	              invalidate();
	          if (!small)
	              if (Build.VERSION.SDK_INT!=Build.VERSION_CODES.KITKAT)
	              {
	            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scalebutton));
	              }
	                }
	                // Returning false lets the Button handle the event too, so a click listener on
	                // it still fires.
	                return (false);
}


  }
