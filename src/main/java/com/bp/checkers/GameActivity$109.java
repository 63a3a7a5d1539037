package com.bp.checkers;

import android.util.DisplayMetrics;

// The calendar adapter under the type name that GameActivity$134/$136 use for the field ma.
public class GameActivity$109 extends CalendarAdapter {
	public GameActivity$109(GameActivity act, int month, int year, DisplayMetrics metrics, int cellHeight)
	{
		super(act, month, year, metrics, cellHeight);
	}
}
