/*
 * Square button that draws a countdown ring, one twenty-second of screen height on a side. The
 * timer classes write elapsed milliseconds into Segment and call invalidate; onDraw sweeps an arc
 * of Segment/(sec×1000) of a full circle from the top, over a faint background ring and inside a
 * thin border. On KitKat, invalidate also builds the layer and draws into a blank canvas before
 * the normal invalidation. Detaching cancels the timer and drops the paint.
 */
package com.bp.checkers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

public class RushView extends Button {

    public GameActivity act=null;

    public Paint paint=new Paint(); // обекты, размещаемые в Draw

    public CountDownTimer timer;
    /**
     * Elapsed milliseconds written by the timers; sec×1000 of it is a full circle.
     */
    public long Segment = 0; // размер сегмента в милисекундах
    public long OLDSegment1=0, OLDSegment2=0; // размер сегмента в милисекундах

    /**
     * The timers call invalidate through this reference, so they reach the override below.
     */
    public final RushView self=this;

    public int sec=0;
    public int DoubleSide=0;

    public int status=-1;

    public RushView(Context context, int sec)
    {
        super(context);

        if (isInEditMode()){

        }
		else{

        act = (GameActivity)context;

        // The view is a square 1/22 of screen height. DoubleSide is twice that, so DoubleSide/2
        // equals the view side, e.g. 87 px for a 1920 px height.
        setWidth((int)((double)act.GE.metrics.heightPixels/22));
        setHeight((int)((double)act.GE.metrics.heightPixels/22));

        DoubleSide=(int)((double)act.GE.metrics.heightPixels/22)*2;

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        setBackgroundColor(Color.TRANSPARENT);

        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);

        }
        this.sec=sec;
    }

    public void invalidate()
    {
        // Only on KitKat and while the view is shown, visible and the activity is not finishing;
        // exceptions from the extra pass are swallowed.
        if (Build.VERSION.SDK_INT==Build.VERSION_CODES.KITKAT)
        if (isShown())
        if (getVisibility()==View.VISIBLE)
        {
            if (!act.isFinishing())
            try
            {
            buildLayer();
            draw(new Canvas());
            }catch (Exception e1)
            { }
        }

        super.invalidate();
    }

    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        if (timer!=null) timer.cancel();
        timer=null;

        // The paint is set to null here, so onDraw cannot run again after detach.
        paint=null;

    }



    public final RectF oval = new RectF();

    public void onDraw(Canvas canvas )
    {
        if (isInEditMode()){
            super.onDraw(canvas);
        }
        else
        {

    paint.setColor(act.GE.font_color);

            paint.setAlpha(150);
    paint.setStrokeWidth(DoubleSide/16);
    paint.setStyle(Paint.Style.STROKE);
    // DoubleSide/4 is the view centre; with DoubleSide 174 the ring has centre 43, radius 34 and
    // stroke 10.
    canvas.drawCircle(DoubleSide/4, DoubleSide/4, DoubleSide/5, paint);
            paint.setAlpha(255);
    paint.setColor(act.GE.font_color);
    paint.setStrokeWidth(DoubleSide/4);
    paint.setStyle(Paint.Style.STROKE);
    // With DoubleSide 174 the arc box runs from 21 to 66 and the stroke is 43 wide.
    oval.set(DoubleSide/8,DoubleSide/8,DoubleSide/2-DoubleSide/8,DoubleSide/2-DoubleSide/8);
    // Starts at the top (270°) and sweeps clockwise; with sec=30 and Segment 15000 it sweeps
    // 15000×360/30000 = 180°, in long arithmetic.
    canvas.drawArc(oval, 270, Segment*360/(sec*1000), false, paint);

    paint.setStrokeWidth(DoubleSide/32);
    paint.setColor(act.GE.font_stroke);
    paint.setStyle(Paint.Style.STROKE);
    // Border radius 0.245×174≈42, just inside the 87 px view.
    canvas.drawCircle((int)(DoubleSide*0.25), (int)(DoubleSide*0.25), (int)(DoubleSide*0.245), paint);
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (act==null)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (isInEditMode()){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	        }
	        else
	        {


        // Fixes the size at one twenty-second of screen height whatever the parent asks; setWidth
        // and setHeight repeat that size.
        super.onMeasure((int)((double)act.GE.metrics.heightPixels/22), (int)((double)act.GE.metrics.heightPixels/22));
        setWidth((int) ((double) act.GE.metrics.heightPixels / 22));
        setHeight((int) ((double) act.GE.metrics.heightPixels / 22));
    }}

}
