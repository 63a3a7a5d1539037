package com.bp.checkers;

import android.util.DisplayMetrics;

// The daily challenge calendar adapter, kept in GameActivity.ma.
public class GameActivity$109 extends CalendarAdapter {
	public GameActivity$109(GameActivity act, int month, int year, DisplayMetrics metrics, int cellHeight)
	{
		super(act, month, year, metrics, cellHeight);
	}
}
