/*
 * Launches the app so a person can look at it: the server lives only inside the try-with-resources
 * block, and the app finds it through cached_api_url. The window is then drawn to a PNG at a path
 * the screenshot system property may override. GraphicsMode NATIVE lets Robolectric draw real
 * pixels into a Bitmap. The Config qualifiers fix a Persian locale and a 360x720 dp xhdpi screen.
 */
package com.ixmevan.smartdriver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The program's start, not a test: starts the stand-in server, points the app at it through the
 * cached server-URL setting, builds MainActivity through its lifecycle under Robolectric and
 * writes a screenshot (README: start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fa-w360dp-h720dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // commit() writes synchronously, so the URL and its time stamp are stored before
            // MainActivity is built.
            RuntimeEnvironment.getApplication().getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE).edit()
                    .putString("cached_api_url", server.apiUrl())
                    .putLong("cached_api_url_time", System.currentTimeMillis()).commit();
            TestSupport.routeOnboarding(server);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Settles for 1500 before the window is measured and drawn.
            TestSupport.settle(1500);
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; at xhdpi, 360x720 dp is 720x1440
            // pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Defaults to target/screenshots/start.png under the working directory unless
            // -Dscreenshot gives another path; it is made absolute so the printed path is
            // complete.
            File out = new File(System.getProperty("screenshot", "target/screenshots/start.png")).getAbsoluteFile();
            // Creates the folder chain first so FileOutputStream can open the file.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Started MainActivity against the stand-in server at " + server.apiUrl());
            System.out.println("Screen texts: " + TestSupport.texts(activity));
            System.out.println("Screenshot: " + out);
        }
    }
}
