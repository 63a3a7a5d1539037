/*
 * Draws a button entirely by hand. onDraw paints its label, either left-aligned or centred beside
 * a profile flag, and then adds optional right-hand widgets: a checkbox glyph, a player colour, or
 * the chosen entry of a string list. Each of these passes draws with one shared Paint. The host
 * GameActivity supplies fonts, colours, bitmaps, profiles and sound, so the view works only inside
 * it. A press moves the label up and shortens its shadow, and a release plays a sound. A scale
 * animation runs while the button is attached and editable, except on KitKat, and ReadOnly dims
 * the colours and drops the outlines.
 */
package com.bp.checkers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class CheckButton extends Button implements View.OnTouchListener {
    /**
     * Host activity, cast from the constructing Context; every draw pass reads its fonts, colours
     * and bitmaps through it.
     */
    public GameActivity act = null;
    /**
     * Shared by all draw passes: each pass sets the style, colour, size and shadow it needs, so a
     * later pass inherits whatever an earlier one left unset.
     */
    public final Paint paint = new Paint();
    /**
     * Scratch rectangle: first the measured label bounds, later reused for glyph bounds, the
     * player bitmap rectangle and list text bounds.
     */
    public final Rect rct = new Rect();
    /**
     * Destination square for the profile flag bitmap.
     */
    public final Rect rct2 = new Rect();
    /**
     * True from a press until release or cancel, and only set while not ReadOnly.
     */
    public boolean isClicked = false;
    /**
     * The draw blocks for these flags are independent, so several can apply to one button, and the
     * checkbox glyph is drawn by default until isCheckBox is cleared.
     */
    public boolean isCheckBox = true;
    public boolean isPlayerColor = false;
    public boolean isList = false;
    public boolean isProfile = false;
    public boolean isProfileOnline = false;
    /**
     * Checkbox state; it picks which of two symbol-font glyphs is drawn.
     */
    public boolean Value = false;
	public boolean ReadOnly = false;
    /**
     * Index of the shown entry of array in list mode, and the player number for the first-move
     * row; in list mode it must be a valid index into array.
     */
    public int intValue = 0;
    public String array[] = null;

    public CheckButton(Context context) {
        super(context);
        // The Context must be a GameActivity or this cast throws ClassCastException.
        act = (GameActivity) context;

        // The platform click sound is off because onTouch plays the activity's own sound on
        // release.
        this.setSoundEffectsEnabled(false);
        this.setTypeface(act.GE.font);
        this.setBackgroundColor(Color.TRANSPARENT);

        paint.setAntiAlias(true);
        paint.setFilterBitmap(false);
        paint.setTypeface(act.GE.font);

        this.setOnTouchListener(this);

        DisplayMetrics metrics = act.GE.metrics;
	// Works out to just under 7.5% of the screen width, since
	// 1.6666 * (w / h) * 0.045 * h = 0.074997 * w; a 1080 px wide screen gives 80 px after truncation.
	int TextSize = (int) (1.6666 / (metrics.heightPixels / (float) metrics.widthPixels) * (0.045f * metrics.heightPixels));
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX,TextSize);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
		// API 19 (KitKat) never gets the scale animation; other versions start it on attach unless
		// the button is ReadOnly.
		if(android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.KITKAT) {
			if(ReadOnly == false) {
				this.startAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.scalebutton));
			}
		}
    }

    @Override
    public void onDetachedFromWindow() {
		// Pairs with the animation started in onAttachedToWindow.
		this.clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is never called, so Button draws no text of its own; this method draws
        // everything, and nothing for an invisible view or an empty label.
        if(this.getVisibility() != VISIBLE) return;

        if(this.getText() != null && this.getText().length() > 0) {
            paint.setTypeface(act.GE.font);

            double PixelSize;
            // The label uses 92% of the view's text size; 80 px gives 73.6, cut to 73 by the int
            // cast when applied.
            PixelSize = this.getTextSize() * 0.92f;
			
            // The shadow sits 15% of the height above the text (negative dy), only 5% while pressed,
            // so a pressed button shows a shorter shadow.

            int ShadowSize = (int) (this.getHeight() * 0.15);

            if(isClicked) {
                ShadowSize = (int) (this.getHeight() * 0.05);
            }

            paint.setShadowLayer((float)(this.getHeight() * 0.04),-act.mShadowShiftX * 0.5f, -ShadowSize-act.mShadowShiftY*0.5f, Color.argb(80, 0, 0, 0));

            paint.setTextSize((int) PixelSize);

            paint.getTextBounds(this.getText().toString(), 0, this.getText().toString().length(), rct);

            // Baseline reference at half the height, or 40% while pressed so the label rises;
            // height 100 gives 50 or 40, and adding half the measured text height centres the
            // glyphs on it.
            int YText = (int) (this.getHeight() * 0.5);

            if(isClicked) {
                YText = (int) (this.getHeight() * 0.4);
            }

            if(isProfile == true) {
				paint.setTextSize(paint.getTextSize() * 1.2f);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(act.GE.LighterFontColor(220));

                // The first pass fills the label with the shadow; the shadow is then cleared so
                // the stroke outline drawn after it casts none.
                canvas.drawText(this.getText().toString(), (this.getWidth() / 2 - rct.width() / 2), YText + rct.height() / 2, paint);

                paint.setShadowLayer(0f, 0f, 0f, Color.argb(80, 0, 0, 0));

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth((int) (PixelSize * 0.035));
                paint.setColor(act.GE.font_stroke);

                // Square of the view height inset by an eighth on each side, slid left so its
                // right edge meets the label's left edge; height 80, width 400 and text width 100
                // give rct2 = (90, 10, 150, 70).
                rct2.set(0, 0, this.getHeight(), this.getHeight());
                rct2.inset(this.getHeight() / 8, this.getHeight() / 8);
                rct2.right = (int) (this.getWidth() / 2 - rct.width() / 2);
                rct2.left = rct2.right - rct2.height();
                // Filtering is on only while the flag bitmap is scaled, then off again for text.
                paint.setFilterBitmap(true);

				// The flag comes from the online or the local profile; the selected index must
				// exist in act.Profiles.
				if(isProfileOnline == true) {
					canvas.drawBitmap(act.Profiles.get(act.Global_OnlineProfile).Flag, null, rct2, paint);
				} else {
					canvas.drawBitmap(act.Profiles.get(act.Global_Profile).Flag, null, rct2, paint);
				}
                paint.setFilterBitmap(false);

                canvas.drawText(this.getText().toString(), (this.getWidth() / 2 - rct.width() / 2), YText + rct.height() / 2, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
				// ReadOnly buttons use a dimmer colour (150 instead of 240) and skip the outline
				// pass.
				if(ReadOnly == false) {
					paint.setColor(act.GE.LighterFontColor(240));
				} else {
					paint.setColor(act.GE.LighterFontColor(150));
				}

                // A label without a pipe is one line, left-aligned at 3% of the width.
                if(!this.getText().toString().contains("|")) {
                    canvas.drawText(this.getText().toString(), (int) (this.getWidth() * 0.03f), YText + rct.height() / 2, paint);

                    paint.setShadowLayer(0f, 0f, 0f, Color.argb(80, 0, 0, 0));

					if(ReadOnly == false) {
						paint.setStyle(Paint.Style.STROKE);
						paint.setStrokeWidth((int) (PixelSize * 0.035));
						paint.setColor(act.GE.font_stroke);

						canvas.drawText(this.getText().toString(), (int) (this.getWidth() * 0.03f), YText + rct.height() / 2, paint);
					}
                } else {
                    // A pipe splits the label at its first occurrence into two lines at 80% size,
                    // with baselines at YText and 2 * YText; "Easy|Hard" at height 100 puts "Easy"
                    // at y 50 and "Hard" at y 100, and any later pipe stays in the second line.
                    paint.setTextSize(paint.getTextSize() * 0.8f);
                    int Pos = this.getText().toString().indexOf("|");

                    canvas.drawText(this.getText().toString().substring(0, Pos), (int) (this.getWidth() * 0.03f), YText, paint);

                    paint.setShadowLayer(0f, 0f, 0f, Color.argb(80, 0, 0, 0));

					if(ReadOnly == false) {
						paint.setStyle(Paint.Style.STROKE);
						paint.setStrokeWidth((int) (PixelSize * 0.035));
						paint.setColor(act.GE.font_stroke);

						canvas.drawText(this.getText().toString().substring(0, Pos), (int) (this.getWidth() * 0.03f), YText, paint);
					}
                    paint.setStyle(Paint.Style.FILL);
					if(ReadOnly == false) {
						paint.setColor(act.GE.LighterFontColor(240));
					} else {
						paint.setColor(act.GE.LighterFontColor(150));
					}

                    canvas.drawText(this.getText().toString().substring(Pos + 1, this.getText().toString().length()), (int) (this.getWidth() * 0.03f), YText * 2, paint);

                    paint.setShadowLayer(0f, 0f, 0f, Color.argb(80, 0, 0, 0));

					if(ReadOnly == false) {
						paint.setStyle(Paint.Style.STROKE);
						paint.setStrokeWidth((int) (PixelSize * 0.035));
						paint.setColor(act.GE.font_stroke);

						canvas.drawText(this.getText().toString().substring(Pos + 1, this.getText().toString().length()), (int) (this.getWidth() * 0.03f), YText * 2, paint);
					}
                    // Restores the base size for the blocks that follow.
                    paint.setTextSize((int) PixelSize);
                }
            }
            if(isCheckBox == true) {
                // The glyph is picked by Value, drawn at 1.5x the base size and placed flush with
                // the right edge by its measured width.
                String text = Value ? "A" : "B";

				paint.setTextSize((int) PixelSize * 1.5f);
                paint.setTypeface(act.GE.font_symbol);

                paint.getTextBounds(text, 0, text.length(), rct);
				
                // The shadow is set again because the label's last pass cleared it.
                paint.setShadowLayer((float) (this.getHeight() * 0.05), -act.mShadowShiftX*0.5f, -ShadowSize-act.mShadowShiftY*0.5f, Color.argb(80,0,0,0));
				
                paint.setStyle(Paint.Style.FILL);
				if(ReadOnly == false) {
					paint.setColor(act.GE.LighterFontColor(240));
				} else {
					paint.setColor(act.GE.LighterFontColor(150));
				}
				
                canvas.drawText(text, this.getWidth() - rct.width(), YText + rct.height() / 2, paint);
				
				if(ReadOnly == false) {
					paint.setShadowLayer(0f, 0f, 0f, Color.argb(80, 0, 0, 0));

					paint.setStyle(Paint.Style.STROKE);
					paint.setStrokeWidth((int) (PixelSize * 0.035));
					paint.setColor(act.GE.font_stroke);

					canvas.drawText(text, this.getWidth() - rct.width(), YText + rct.height() / 2, paint);
				}
            }
            if(isPlayerColor == true) {
                // The first-move row shows intValue instead of the global player colour.
                int PlayerNumber = act.Global_PlayerColor;
                if(this.getText().toString().equalsIgnoreCase(act.getString(R.string.id_first_move))) {
                    PlayerNumber = intValue;
                }

                // Players 1 and 2 get a bitmap in a square at the right edge spanning 10% to 90%
                // of the height, (320, 10, 400, 90) for a 400 by 100 view; player 3 gets a
                // question mark two glyph widths from the right, and any other value draws
                // nothing.
                if(PlayerNumber == 1) {
                    rct.set(this.getWidth() - (int) (this.getHeight() * 0.8f), (int) (this.getHeight() * 0.1f), this.getWidth(), (int) (this.getHeight() * 0.9f));
                    canvas.drawBitmap(act.GE.WhitePlayer_BMP, null, rct, paint);
                }
                if(PlayerNumber == 2) {
                    rct.set(this.getWidth() - (int) (this.getHeight() * 0.8f), (int) (this.getHeight() * 0.1f), this.getWidth(), (int) (this.getHeight() * 0.9f));
                    canvas.drawBitmap(act.GE.BlackPlayer_BMP, null, rct, paint);
                }
                if(PlayerNumber == 3) {
                    String letter = "?";
                    paint.setTypeface(act.GE.font);
					paint.setTextSize(paint.getTextSize() * 1.3f);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(act.GE.LighterFontColor(220));

                    paint.getTextBounds(letter, 0, 1, rct);
                    canvas.drawText(letter, this.getWidth() - rct.width() * 2, YText + rct.height() / 2, paint);
                }
            }
            // The entry is right-aligned so it ends at 98% of the width.
            if(isList == true && array != null) {
                paint.getTextBounds(array[intValue], 0, array[intValue].length(), rct);
                paint.setShadowLayer((float) (this.getHeight() * 0.05), -act.mShadowShiftX*0.5f, -ShadowSize-act.mShadowShiftY*0.5f, Color.argb(80,0,0,0));
				
                paint.setTypeface(act.GE.font);
                paint.setStyle(Paint.Style.FILL);
				if(ReadOnly == false) {
					paint.setColor(act.GE.LighterFontColor(240));
				} else {
					paint.setColor(act.GE.LighterFontColor(150));
				}
				
                // Bounds are measured again after the typeface reset, since the checkbox block may
                // have left the symbol font on the paint.
                paint.getTextBounds(array[intValue], 0, array[intValue].length(), rct);
                canvas.drawText(array[intValue], this.getWidth() * 0.98f - rct.width(), YText + rct.height() / 2, paint);
				
				if(ReadOnly == false) {
					paint.setShadowLayer(0f, 0f, 0f, Color.argb(80, 0, 0, 0));

					paint.setStyle(Paint.Style.STROKE);
					paint.setStrokeWidth((int) (PixelSize * 0.035));
					paint.setColor(act.GE.font_stroke);

					canvas.drawText(array[intValue], this.getWidth() * 0.98f - rct.width(), YText + rct.height() / 2, paint);
				}
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Press marks the button clicked only when editable and stops the animation; release plays
        // sound 1, and release or cancel clears the pressed look and restarts the animation.
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
		this.clearAnimation();
                if(ReadOnly == false) {
					isClicked = true;
                }
                invalidate();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (event.getAction() == MotionEvent.ACTION_UP) act.play_sound(1);

                isClicked = false;
                invalidate();
				if(android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.KITKAT) {
					if(ReadOnly == false) {
						this.startAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.scalebutton));
					}
				}
                break;
            }
        }

        // Returning false leaves the event unconsumed, so Button's own handling, including click
        // listeners, still runs.
        return false;
    }
	
	/**
	 * Turning ReadOnly on stops the animation; turning it off restarts it except on KitKat.
	 */
	public void setReadOnly(boolean value) {
		ReadOnly = value;
		if(ReadOnly == true) {
			this.clearAnimation();
		} else {
			if(android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.KITKAT) {
				this.startAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.scalebutton));
			}
		}
	}
}
