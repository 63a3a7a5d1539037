/*
 * Sign-in button handler. When the player is already signed in, it clears startMatch and stops
 * there. Otherwise it sets startMatch to true and begins user-initiated sign-in.
 */
package com.bp.checkers;

import android.view.View;

public class GameActivity$119
implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivity$119(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(View view) {
        // Any exception from these calls is swallowed, so a failing click does nothing further.
        try {
            this.activity.startMatch = false;
            if (this.activity.isSignedIn()) {
                try {
                    if (!this.activity.isSignedIn()) {
                        this.activity.beginUserInitiatedSignIn();
                    }
                    return;
                }
                catch (Exception e) {
                    // If the inner check throws, the handler falls back to the not-signed-in path
                    // and sets startMatch before sign-in.
                    this.activity.startMatch = true;
                    this.activity.beginUserInitiatedSignIn();
                    return;
                }
            }
            this.activity.startMatch = true;
            this.activity.beginUserInitiatedSignIn();
            return;
        }
        catch (Exception exception) {
            return;
        }
    }
}
