/*
 * Click handler for the music check button: each click flips the shared Global_Music flag, shows
 * the new value on mb2 and redraws it, then restarts music playback.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$58 implements View.OnClickListener
{
    public final GameActivity this$0;
    public final CheckButton val$mb2;

    public GameActivity$58(GameActivity activity, CheckButton mb2)
    {
        this$0 = activity;
        val$mb2 = mb2;
    }

    @Override
    public void onClick(View view)
    {
        this$0.Global_Music = !this$0.Global_Music; //toggle on every click
        val$mb2.Value = this$0.Global_Music;
        val$mb2.invalidate();
        // Music is stopped and started again on every click, whichever way the flag went.
        GameActivity.stopMusic(this$0);
        GameActivity.startMusic(this$0);
    }
}
