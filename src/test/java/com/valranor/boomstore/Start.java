/*
 * Prints diagnostics instead of asserting anything. After start-up it logs the top page, the URL
 * the store WebView last loaded, the tab count, and the position and size of each visible child of
 * the page root. It then renders the decor view into a bitmap and saves it as a PNG. It builds
 * main and the starter service itself rather than using AppTest.
 */
package com.valranor.boomstore;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The host's part: shows main, creates the service it started, runs the looper until the page is created. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        Intent service = shadowOf(activity).getNextStartedService();
        // The service is created from the exact intent main asked to start, then given one start
        // command (flags 0, start id 1).
        Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
        // Idles the main looper at most 50 times, stopping once the pages manager exists and has a
        // top page. If that never happens, the page lookup below fails.
        for (int i = 0; i < 50 && (activity._pagesmanager == null || activity._pagesmanager._gettoppage() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        apppage page = (apppage) activity._pagesmanager._getpage("MainPage");
        WebView web = (WebView) page._wv_boomstore.getObject();
        System.out.println("Visible page: " + activity._pagesmanager._gettoppage());
        System.out.println("URL loaded: " + shadowOf(web).getLastLoadedUrl());
        System.out.println("Tabs: " + ((ViewGroup) page._as_tabmenuadvanced1._mbase.getObject()).getChildCount());
        ViewGroup root = (ViewGroup) page._root.getObject();
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v.getVisibility() == View.VISIBLE) {
                // The view's tag is printed when one is set, otherwise its class's simple name.
                System.out.println("Shown: " + (v.getTag() != null ? v.getTag() : v.getClass().getSimpleName())
                        + " at " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight());
            }
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
