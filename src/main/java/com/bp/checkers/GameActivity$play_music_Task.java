package com.bp.checkers;

import android.os.AsyncTask;

public class GameActivity$play_music_Task extends AsyncTask<Void, Void, Void> {
    public final GameActivity gameActivity;

    public GameActivity$play_music_Task(GameActivity activity, GameActivity$1 accessMarker) {
        gameActivity = activity;
    }

    /**
     * Runs play_music off the UI thread. Any exception is dropped, so a playback failure ends
     * silently.
     */
    @Override
    public Void doInBackground(Void... params) {
        try {
            gameActivity.play_music();
        } catch (Exception e) {
        }
        return null;
    }
}
