// Stand-in for com.google.android.gms.games.LeaderboardsClient: not signed in, so nothing is shown or submitted.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class LeaderboardsClient {
    LeaderboardsClient() {
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return getAllLeaderboardsIntent();
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        TaskCompletionSource<Intent> source = new TaskCompletionSource<>();
        source.setException(new IllegalStateException("4: not signed in"));
        return source.getTask();
    }

    /**
     * Does nothing here; the real client sends the score to the leaderboard.
     */
    public void submitScore(String leaderboardId, long score) {
    }
}
