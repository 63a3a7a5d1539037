package com.bp.checkers;

import android.os.AsyncTask;

public class GameActivity$play_music_Task extends AsyncTask<Void, Void, Void> {
    public final GameActivity gameActivity;

    public GameActivity$play_music_Task(GameActivity activity) {
        gameActivity = activity;
    }

    /**
     * Runs startMusic off the UI thread. Any exception is dropped, so a playback failure ends
     * silently.
     */
    @Override
    public Void doInBackground(Void... params) {
        try {
            GameActivity.startMusic(gameActivity);
        } catch (Exception e) {
        }
        return null;
    }
}
