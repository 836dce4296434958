/*
 * Runs the whole app once under Robolectric against a local HTTP server that serves stubs/site on
 * port 8089. It waits until the progress dialog closes or a minute has passed, then prints the
 * title, the drawer entries and the rows of the first list in the container. Finally it saves a
 * PNG of the window to target/screen.png. It asserts nothing; its output is meant to be read.
 */
package com.cylavan.league;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import site.SiteServer;

/**
 * Starts the app as its host does: run with mvn -q test -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h480dp")
public class AppRun {

    @Test
    public void start() throws Exception {
        // Port 8089 is the one the loader's page links point at, as the absolute links checked in
        // LoaderRulesTest show.
        HttpServer site = SiteServer.start("stubs/site", 8089);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            long deadline = System.currentTimeMillis() + 60_000;
            // The do-while idles the main looper at least once, and then keeps doing so until the
            // dialog hides or 60 seconds have passed.
            do {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            } while (activity.progressDialog.isShowing() && System.currentTimeMillis() < deadline);

            System.out.println("Title: " + activity.getTitle());
            System.out.println("Drawer: " + activity.drawerTabs);
            View screen = activity.findViewById(R.id.container);
            // find returns null when the screen holds no ListView, and rows would then throw.
            ListView list = AppTestBase.find(screen, ListView.class);
            for (String row : AppTestBase.rows(list)) {
                System.out.println("  " + row);
            }

            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, set by the w720dp-h480dp
            // qualifiers.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file);
        } finally {
            // The server is stopped even when the run fails, freeing the port for other tests.
            site.stop(0);
        }
    }
}
