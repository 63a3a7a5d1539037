/*
 * Renders each row of the nearby-device list shown while joining a LAN game. It reads the name and
 * endpoint id that GameActivity stores at the same position in two parallel lists. Sizes are
 * scaled from the screen width in GE.metrics, and the row whose endpoint matches
 * remoteLANEndpointId gets a waiting line added below its name.
 */
package com.bp.checkers;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.text.StringHelper;

public class GameActivity$87 extends ArrayAdapter {
    public final GameActivity gameActivity;

    public GameActivity$87(GameActivity activity, Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        gameActivity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // showing item
        int buttonheight = (int) (gameActivity.GE.metrics.widthPixels * 0.95f);
        View view = super.getView(position, convertView, parent);
        String text, address;
        TextView tv;
        // With no name stored at this position, the view from super.getView is returned unstyled,
        // so the reads below stay inside list_devicename.
        if (gameActivity.list_devicename.size()<= position) return view;
        tv = (TextView) view.findViewById(R.id.textitem);
        text = gameActivity.list_devicename.get(position);
        address = gameActivity.list_deviceadres.get(position);
        // Missing values fall back in turn: with a null address and a null name at position 0, the
        // label is built from "Device " and "1".
        if (address == null) address = Integer.toString(position+1);
        if (text==null) text=StringHelper.concatPair("Device ", address);
        if (text.length()>15) text=text.substring(0,15);
        if (gameActivity.remoteLANEndpointId.equalsIgnoreCase(gameActivity.list_deviceadres.get(position))){
            StringBuilder strb = StringHelper.newBuilderPair(text, "\n");
            strb.append(gameActivity.getString(R.string.id_wait));
            tv.setText(strb.toString());
        }else{
            tv.setText(text);
        }
        // Text is 7.5% of buttonheight, which is 95% of screen width. On a 1000 px wide screen
        // buttonheight is 950, so text is 71 px and the row is 142 px tall.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)((0.075*buttonheight)*1.));
        tv.setTextColor(gameActivity.GE.LighterFontColor(200));
        tv.setHeight((int)(buttonheight*0.15));
        tv.setGravity(Gravity.CENTER);
        // Even rows get alpha 50 and odd rows alpha 20, which stripes the list.
        if (position % 2 == 0)
            view.setBackgroundColor(Color.argb(50, 200, 200, 200));
        else
            view.setBackgroundColor(Color.argb(20, 200, 200, 200));
        tv.setTypeface(gameActivity.GE.font);
        return view;
    }
}
