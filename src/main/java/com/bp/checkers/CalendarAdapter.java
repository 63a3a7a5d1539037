package com.bp.checkers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Month grid of the daily challenge: a title row of weekday initials and 6 rows of 7 day cells, all
 * drawn by OnDraw (the adapter itself holds no items). A day with some of its five DAILY results won
 * shows "M", with all five "N", as in _CalendarTextView. mMonth is 0-based, as in DAILY.DMONTH.
 */
public class CalendarAdapter extends BaseAdapter {
	public final GameActivity act;
	public int GameIndex = 0;
	public int mMonth;
	public int mYear;
	public final int realMonth;
	public final int realYear;
	public int mTitleHeight;
	public final int mCellHeight;
	public int mSelectedDay = -1;
	public int mFirstDay;
	public int mDays;
	public final int[][] mData = new int[32][];
	public final String[] mWeekDays = new String[7];
	private int mReadIndex;
	// the grid view's width, set by the view before it draws
	public int mWidth = 0;
	private final float mGlyphSize;

	public CalendarAdapter(GameActivity act, int month, int year, DisplayMetrics metrics, int cellHeight)
	{
		this.act = act;
		mMonth = month;
		mYear = year;
		mCellHeight = cellHeight;
		mTitleHeight = cellHeight / 2;
		// the glyph size of _CalendarTextView
		mGlyphSize = 1.6666f * metrics.widthPixels / metrics.heightPixels * 1.2f * cellHeight;
		Calendar cal = Calendar.getInstance();
		realMonth = cal.get(Calendar.MONTH);
		realYear = cal.get(Calendar.YEAR);
		String[] names = new DateFormatSymbols().getShortWeekdays();
		for (int i = 0; i < 7; i++)
			mWeekDays[i] = names[(cal.getFirstDayOfWeek() - 1 + i) % 7 + 1].substring(0, 1);
		populateMonth();
	}

	public void populateMonth()
	{
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(mYear, mMonth, 1);
		mFirstDay = (cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7;
		mDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int d = 1; d <= mDays; d++)
			mData[d] = act.ReadDailyChalange(GameIndex, d, mMonth, mYear);
		mReadIndex = GameIndex;
		mSelectedDay = -1;
	}

	public void UpOneMonth()
	{
		if (--mMonth == -1)
		{
			mMonth = 11;
			mYear--;
		}
		populateMonth();
		notifyDataSetChanged();
	}

	// never past the current month
	public void DownOneMonth()
	{
		if (mYear > realYear || (mYear == realYear && mMonth >= realMonth))
			return;
		if (++mMonth == 12)
		{
			mMonth = 0;
			mYear++;
		}
		populateMonth();
		notifyDataSetChanged();
	}

	// Returns the day under the touch (x, y in the grid view), or -1. A press selects the day.
	public int onTouchEvent(MotionEvent ev)
	{
		float x = ev.getX(), y = ev.getY() - mTitleHeight;
		if (mWidth <= 0 || x < 0 || x >= mWidth || y < 0 || y >= mCellHeight * 6)
			return -1;
		int day = (int) (y / mCellHeight) * 7 + (int) (x * 7 / mWidth) - mFirstDay + 1;
		if (day < 1 || day > mDays)
			return -1;
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
			mSelectedDay = day;
		return day;
	}

	public void OnDraw(Canvas canvas, Paint paint)
	{
		if (mReadIndex != GameIndex)
			populateMonth();
		float cw = mWidth / 7f;
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTypeface(act.GE.font);
		paint.setTextSize(mTitleHeight * 0.7f);
		paint.setColor(act.GE.LighterFontColor(160));
		for (int i = 0; i < 7; i++)
			canvas.drawText(mWeekDays[i], cw * i + cw / 2, mTitleHeight * 0.75f, paint);
		for (int d = 1; d <= mDays; d++)
		{
			int col = (mFirstDay + d - 1) % 7;
			float x = cw * col + cw / 2, top = mTitleHeight + (mFirstDay + d - 1) / 7 * mCellHeight;
			if (d == mSelectedDay)
			{
				paint.setColor(act.GE.LighterFontColor(60));
				canvas.drawRect(cw * col, top, cw * (col + 1), top + mCellHeight, paint);
			}
			int[] data = mData[d];
			String sym = Integer.toString(d);
			if (data[0] + data[1] + data[2] + data[3] + data[4] > 0)
			{
				sym = (data[0] > 0 && data[1] > 0 && data[2] > 0 && data[3] > 0 && data[4] > 0) ? "N" : "M";
				paint.setTypeface(act.GE.font_symbol);
				paint.setTextSize(mGlyphSize);
				paint.setColor(act.GE.LighterFontColor(220));
			}
			else
			{
				paint.setTypeface(act.GE.font);
				paint.setTextSize(mCellHeight * 0.45f);
				paint.setColor(act.GE.font_color);
			}
			canvas.drawText(sym, x, top + mCellHeight / 2f - (paint.ascent() + paint.descent()) / 2, paint);
		}
	}

	// Drawing is done by OnDraw, so the grid has no item views.
	@Override
	public int getCount()
	{
		return 0;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return convertView;
	}
}
