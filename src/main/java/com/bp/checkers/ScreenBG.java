/*
 * Full-screen container that paints the game's background bitmap stretched to its size, then a
 * caption for the activity's current screen number, rotated to run up the left edge. It takes its
 * GameActivity from the constructor context and drops it on detach. onDraw falls back to default
 * drawing while that activity, its GE object or GE's background bitmap is missing. Every instance
 * shares one static Paint.
 */
package com.bp.checkers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ScreenBG extends RelativeLayout
{
    /**
     * Because this is static, each instance's constructor sets up the same Paint, and onDraw
     * changes its colour, size and style on every frame.
     */
    public final static Paint paint = new Paint();

    public GameActivity act = null;

    public ScreenBG(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The view must be inflated from a GameActivity, since any other context makes this cast
        // throw.
        act = (GameActivity)context;

        paint.setAntiAlias(true);
        paint.setFilterBitmap(false);
        if (act.GE!=null) paint.setTypeface(act.GE.font);

        // A RelativeLayout skips onDraw by default, so clearing this flag is what lets the
        // background and caption paint.
        this.setWillNotDraw(false);
        this.setId(R.id.activity_game);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        try { super.dispatchDraw(canvas);
        } catch (Exception e) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        try { return super.dispatchTouchEvent(event);
        } catch (Exception e) {}

        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // With act cleared, onDraw takes its early default path instead of reaching into a
        // detached activity.
        act = null;
    }

    public final Rect rct = new Rect();
    public final Rect rct2 = new Rect();

    @Override
    public void onDraw(Canvas canvas) {
        if (isInEditMode() || act==null || act.GE==null || act.GE.mainBG==null) {
            super.onDraw(canvas);
            return;
        }

        paint.setColor(Color.BLACK);

        rct.set(0,0,getWidth(),getHeight());
        canvas.drawBitmap(act.GE.mainBG,null,rct,paint);

        rct.set(0,0,getWidth(),getHeight());

        // Caption height follows view width, so a 1080-pixel-wide view gets 64.8-pixel text.
        paint.setTextSize(rct.width() * 0.06F);
        paint.setStyle(Style.FILL);
        paint.setColor(act.GE.LighterFontColor(240));

        String text;

        // Screen numbers without a case here get the background only.
        switch(act.CurrentScreen) {
            case 2: // hot seat
                // вывод режима игры для его печати
                RelativeLayout layout = act.findViewById(R.id.activity_game);
                // Finds the view carrying this layout's own id and reads its tag: 2 selects the
                // Bluetooth caption and any other value the hot-seat one.
                if (layout != null && (Integer)layout.getTag() == 2) {
                    text = "BLUETOOTH";
                } else {
                    text ="HOT SEAT";
                }

                canvas.save();
                canvas.rotate(-90, rct.centerX(), rct.centerY());
                paint.getTextBounds(text,0,text.length(),rct2);
                // After the -90 degree turn about the centre, drawing x runs up the screen and y =
                // (h-w)/2 maps to the left edge. For 1080x1920 that is y = 420, so the text's top
                // rests on the left edge, centred vertically and reading bottom to top. The other
                // cases repeat this placement.
                canvas.drawText(text,rct.width()/2-rct2.width()/2,(rct.height()-rct.width())/2+Math.abs(rct2.height()),paint);
                canvas.restore();

                break;

            case 8: // online
                text = "Online";

                canvas.save();
                canvas.rotate(-90, rct.centerX(), rct.centerY());
                paint.getTextBounds(text,0,text.length(),rct2);
                canvas.drawText(text,rct.width()/2-rct2.width()/2,(rct.height()-rct.width())/2+Math.abs(rct2.height()),paint);
                canvas.restore();
                break;

            case 1: // single player
                text = act.getString(R.string.id_Single_Player);

                canvas.save();
                canvas.rotate(-90, rct.centerX(), rct.centerY());
                paint.getTextBounds(text,0,text.length(),rct2);
                canvas.drawText(text,rct.width()/2-rct2.width()/2,(rct.height()-rct.width())/2+Math.abs(rct2.height()),paint);
                canvas.restore();

                break;

            case 72: // LAN
                text = "LAN";

                canvas.save();
                canvas.rotate(-90, rct.centerX(), rct.centerY());
                paint.getTextBounds(text,0,text.length(),rct2);
                canvas.drawText(text,rct.width()/2-rct2.width()/2,(rct.height()-rct.width())/2+Math.abs(rct2.height()),paint);
                canvas.restore();
                break;

            case 71: // bluetooth
                text = "BLUETOOTH";

                canvas.save();
                canvas.rotate(-90, rct.centerX(), rct.centerY());
                paint.getTextBounds(text,0,text.length(),rct2);
                canvas.drawText(text,rct.width()/2-rct2.width()/2,(rct.height()-rct.width())/2+Math.abs(rct2.height()),paint);
                canvas.restore();
                break;

            case 5: // statistics
                text = act.getString(R.string.id_Stats);

                canvas.save();
                canvas.rotate(-90, rct.centerX(), rct.centerY());
                paint.getTextBounds(text,0,text.length(),rct2);
                canvas.drawText(text,rct.width()/2-rct2.width()/2,(rct.height()-rct.width())/2+Math.abs(rct2.height()),paint);
                canvas.restore();
                break;
        }
    }
}
