/*
 * Lays out its children over a shared dialog background bitmap, which is stretched to the view's
 * full size on each draw.
 */
package com.bp.checkers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.RelativeLayout;

public class DialogBG extends RelativeLayout {
	public GameActivity act=null;
	public final Rect rct=new Rect();
	/**
	 * Static, so every instance shares one paint, and each constructor sets the same flags again.
	 */
	public static final Paint paint=new Paint();
	
	public DialogBG(Context context){
		super(context);
		act=(GameActivity) context;
		paint.setAntiAlias(true);
		paint.setFilterBitmap(false);
		// A RelativeLayout skips onDraw by default, so without this the background would never be
		// painted.
		setWillNotDraw(false);
		setId(R.id.dialog_id);
	}
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		act=null;
	}

	@Override
	public void onDraw(Canvas canvas) {
		if(isInEditMode()){
			super.onDraw(canvas);	
			return;
		}
		rct.set(0, 0, getWidth(),getHeight());
		// Any failure, such as act being null after detach, is swallowed and the frame draws
		// without the background.
		try {
			Bitmap dialogBG=act.GE.dialogBG;
			if(dialogBG!=null&&!dialogBG.isRecycled())
				canvas.drawBitmap(act.GE.dialogBG,null, rct, paint);
		} catch (Exception e) {}

	}

}
