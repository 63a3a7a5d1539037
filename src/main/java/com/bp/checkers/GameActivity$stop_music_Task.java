/*
 * Holds the activity passed in at construction and hands it to the static GameActivity.stopMusic
 * in doInBackground; there is no result and no completion step.
 */
package com.bp.checkers;

import android.os.AsyncTask;

/**
 * Runs stopMusic off the UI thread.
 */
public class GameActivity$stop_music_Task extends AsyncTask<Void, Void, Void> {

    private final GameActivity activity;

    public GameActivity$stop_music_Task(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        GameActivity.stopMusic(activity);
        return null;
    }
}
