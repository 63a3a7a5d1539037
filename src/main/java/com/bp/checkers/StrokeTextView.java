/*
 * TextView that outlines its text: onDraw paints the text filled in its own colour, then again as
 * a stroke in GE's font_stroke colour, and finally restores the original colour.
 */
package com.bp.checkers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class StrokeTextView extends TextView
{
    public GameActivity act = null;

    public StrokeTextView(Context context) {
        super(context);
        act = (GameActivity) context;
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        act = (GameActivity) context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL);
        super.onDraw(canvas);

        /// back up color
        int textColor = getCurrentTextColor();
        paint.setStyle(Paint.Style.STROKE);
        // The outline width is 4% of text size, so 40-pixel text gets a 1.6-pixel stroke.
        paint.setStrokeWidth(getTextSize() * 0.04f);
        setTextColor(act.GE.font_stroke);
        super.onDraw(canvas);

        /// restore original color
        setTextColor(textColor);
    }
}
