/*
 * TextView that draws one glyph from GE's symbol font, centred in its bounds and chosen from the
 * first five entries of data. It draws "N" when all five are positive and "M" when their sum is
 * positive but some are not. When data is null or the sum is zero or less, only the default
 * TextView drawing happens.
 */
package com.bp.checkers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.TextView;

public class _CalendarTextView extends TextView
{
    public GameActivity act = null;

    public final Rect rct = new Rect(0, 0, 0, 0);
    public final Rect rct2 = new Rect(0, 0, 0, 0);
    public final Paint paint = new Paint();

    /**
     * Once set, data needs at least five entries, because onDraw reads indices 0 to 4.
     */
    public int[] data = null;

    public _CalendarTextView(Context context) {
        super(context);

        act = (GameActivity)(context);

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            super.onDraw(canvas);
            return;
        }
        String sym = null;

        if (data==null) {
            super.onDraw(canvas);
            return;
        }

        if ((data[0]+data[1]+data[2]+data[3]+data[4])>0) {
            // "N" only when all five values are positive
            boolean all = true;
            for(int i = 0; i < 5; i++) {
                if (data[i]<=0) {
                    all = false;
                    break;
                }
            }
            if (all) sym = "N"; else sym = "M";

        } else {
            super.onDraw(canvas);
            return;
        }

        {
            rct.set(0, 0, getWidth(), getHeight());
            int size_smb = rct.height(); // размер шрифта иконки
            paint.setTypeface(act.GE.font_symbol);
            paint.setStyle(Paint.Style.FILL);
            // Text size is 1.6666 divided by the screen's height/width ratio, times 1.2 times view
            // height. On 1920x1080 the ratio is 1.778, so a 50-pixel-tall view gets about 0.9375 *
            // 60 = 56.25 px.
            paint.setTextSize( (float)(1.6666/((float)act.GE.metrics.heightPixels/act.GE.metrics.widthPixels)*(1.2f*size_smb)) );
            paint.setColor(act.GE.LighterFontColor(220));

            paint.getTextBounds(sym,0,1,rct2);
            // The glyph's measured width is centred horizontally, and the baseline sits just past
            // mid-height plus half the glyph height.
            canvas.drawText(sym,rct.left+rct.width()/2-rct2.width()/2,rct.height()/1.95f+rct2.height()/2,paint);
        }
    }
}
