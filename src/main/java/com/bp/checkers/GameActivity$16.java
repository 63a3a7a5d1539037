/*
 * Completion listener for a Google sign-in task. On success it calls onSignInSucceeded on the
 * enclosing activity. On failure it builds a GoogleSignInClient with the default games sign-in
 * options and starts the interactive sign-in activity.
 */
package com.bp.checkers;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GameActivity$16
    implements OnCompleteListener {

    
    public final GameActivity this$0;

    public GameActivity$16(GameActivity gameactivity) {
        super();
        this$0 = gameactivity;
    }

    @Override
    public void onComplete(Task task) {
        if(task.isSuccessful())
            this$0.onSignInSucceeded();
        else {
            // silent sign-in failed: fall back to the interactive sign-in flow
            GoogleSignInOptions options = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
            // The options constant is checked explicitly, so a null value throws here instead of
            // inside getClient.
            if(options == null)
                throw new NullPointerException("null reference");
            GoogleSignInClient client = GoogleSignIn.getClient(this$0, options);
            // 9001 is the request code returned with the sign-in result to the activity's
            // onActivityResult.
            this$0.startActivityForResult(client.getSignInIntent(), 9001);
        }
    }
}
