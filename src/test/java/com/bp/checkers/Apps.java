package com.bp.checkers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Test helper: starts the app as its user does and finds its views. */
final class Apps {
    private Apps() {}

    /** Starts GameActivity and runs its start task to the main menu. */
    static GameActivity start() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GameActivity a = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views of the given type under root, in layout order. */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                out.addAll(find(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** The button on the screen whose text is the given string resource, clicked. */
    static void tap(GameActivity a, int stringId) {
        for (MenuButton b : find(a.findViewById(R.id.activity_game), MenuButton.class))
            if (b.getText().toString().equals(a.getString(stringId))) {
                b.performClick();
                idle();
                return;
            }
        throw new AssertionError("no button " + a.getString(stringId));
    }
}
