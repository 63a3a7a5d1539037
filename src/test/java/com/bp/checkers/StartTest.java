/*
 * Starts the app once and checks the main menu's state. It then draws the whole window into a
 * bitmap and saves it as target/main-menu.png. Native graphics mode makes the drawing produce real
 * pixels.
 */
package com.bp.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start sets the app up and shows the main menu; its picture goes to target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void startShowsTheMainMenu() throws Exception {
        GameActivity a = Apps.start();
        assertEquals(3, a.CurrentScreen);
        // Eight profiles are loaded, and the database is open right after start.
        assertEquals(8, a.Profiles.size());
        assertTrue(a.db.isOpen());
        assertTrue(a.GE.mainBG != null && a.GE.metrics.widthPixels > 0);
        List<String> texts = new ArrayList<>();
        // Buttons are collected in the order Apps.find returns them, which must match the menu's
        // order.
        for (MenuButton b : Apps.find(a.findViewById(R.id.activity_game), MenuButton.class))
            texts.add(b.getText().toString());
        assertEquals(List.of(a.getString(R.string.id_Single_Player), a.getString(R.string.id_Daily_Challenge),
                a.getString(R.string.id_Multiplayer), a.getString(R.string.id_Stats)), texts);
        MainMenu bar = Apps.find(a.findViewById(R.id.activity_game), MainMenu.class).get(0);
        // Five click handlers, one for each of the bar slots 0 to 4 that other tests tap.
        assertEquals(5, bar.item_clicks.size());

        View root = a.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the window must already have a size.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // FileOutputStream throws if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", "main-menu.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
