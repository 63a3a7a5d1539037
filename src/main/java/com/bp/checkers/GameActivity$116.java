package com.bp.checkers;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter that styles list rows by screen width. The list must be indexed like the adapter's rows,
 * since getView reads list.get(position).
 */
public class GameActivity$116
extends ArrayAdapter {
    public final GameActivity activity;
    public final int width;
    public final double fontKoef;
    public final ArrayList list;

    public GameActivity$116(GameActivity gameActivity, Context context, int textViewResourceId, int width, double fontKoef, ArrayList list) {
        super(context, textViewResourceId);
        this.activity = gameActivity;
        this.width = width;
        this.fontKoef = fontKoef;
        this.list = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        view = super.getView(position, view, parent);
        TextView textView = (TextView)view.findViewById(R.id.textitem);
        // Units are pixels. For example, width 720 and fontKoef 1.0 give 54 px text and a 108 px
        // row, or 129 px for a multi-line item.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(this.width * 0.075 * this.fontKoef));
        textView.setTextColor(this.activity.GE.LighterFontColor(200));
        textView.setHeight((int)(this.width * 0.15));
        // Multi-line items get a taller row
        if (((String)this.list.get(position)).contains("\n")) {
            textView.setHeight((int)(this.width * 0.18));
        }
        textView.setGravity(Gravity.CENTER);
        // Even rows get alpha 50 and odd rows alpha 20, giving alternating stripes.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.argb(50, 200, 200, 200));
        } else {
            view.setBackgroundColor(Color.argb(20, 200, 200, 200));
        }
        textView.setTypeface(this.activity.GE.font);
        return view;
    }
}
