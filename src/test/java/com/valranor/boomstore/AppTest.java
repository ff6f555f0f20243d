/*
 * Base class for the Robolectric tests. Before each test it starts a loopback HTTP server with
 * scripted answers, launches main, creates the starter service by hand, waits for the main page
 * and points that page at the server. Each test then drives the app through the helpers below:
 * idling the main looper, finding and tapping shown views, pressing the back key, answering
 * permission requests, faking installed apps, and reading started intents, logs and dialogs.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import org.robolectric.RuntimeEnvironment;

/** Starts the app from main as the host does, with a local HTTP server playing the site. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<main> controller;
    protected main activity;
    protected apppage page;
    protected HttpServer server;
    protected String site;
    protected Application app;

    @Before
    public void startApp() throws Exception {
        // Port 0 asks for any free port. The real port is read back into site after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Paths ending in ".apk" get 200000 zero bytes and any other path gets 10. A path
            // containing "missing" is answered 404 but still sends its body. A path containing
            // "slow" waits 20ms per 2000-byte chunk, so an APK there takes 100 chunks, about two
            // seconds, which is long enough to cancel.
            byte[] body = new byte[path.endsWith(".apk") ? 200000 : 10];
            exchange.sendResponseHeaders(path.contains("missing") ? 404 : 200, body.length);
            try {
                for (int i = 0; i < body.length; i += 2000) {
                    exchange.getResponseBody().write(body, i, Math.min(2000, body.length - i));
                    exchange.getResponseBody().flush();
                    if (path.contains("slow")) {
                        Thread.sleep(20);
                    }
                }
            } catch (Exception e) {
                // the app closed the connection
            }
            exchange.close();
        });
        // A cached pool serves each request on its own thread, so a slow download does not hold up
        // other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        site = "http://127.0.0.1:" + server.getAddress().getPort();
        app = RuntimeEnvironment.getApplication();
        // Storage starts mounted and installing from unknown sources starts refused. Individual
        // tests change these states.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        // Robolectric does not run services that an activity starts, so the test creates starter
        // itself from the intent that main sent. That is what fills starter._provider.
        Robolectric.buildService(starter.class, shadowOf(activity).getNextStartedService()).create();
        // Pages are created only after the first global layout, so the test waits for a top page
        // to exist.
        idleUntil(() -> activity._pagesmanager != null && activity._pagesmanager._gettoppage() != null);
        page = (apppage) activity._pagesmanager._getpage("MainPage");
        page._phpurl = site;
        // Activities started during startup are dropped, so nextStarted returns only those that
        // the test itself triggers.
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * This answers the last permission request the activity made, using its first permission name,
     * and then lets the resulting events run.
     */
    protected void answerPermission(boolean granted) {
        String permission = shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
        activity.onRequestPermissionsResult(1, new String[] {permission},
                new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, letting background threads post their events. */
    protected void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The loop gives up after 300 rounds of 10ms, about three seconds, without failing. The
        // caller's assertions decide the outcome.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    /**
     * The search is depth-first and visits children from last to first, so when several shown
     * views have the same text, the most recently added one wins. isShown also needs every
     * ancestor to be visible.
     */
    protected static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with that text, as a user does. */
    protected void tap(String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        idle();
    }

    /** Taps tab i of the store page's tab bar. */
    protected void tapTab(int i) {
        ((ViewGroup) page._as_tabmenuadvanced1._mbase.getObject()).getChildAt(i).performClick();
        idle();
    }

    @SuppressWarnings("deprecation")
    protected void back() {
        activity.onBackPressed();
        idle();
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected boolean logged(String message) {
        // Only messages logged under the "B4A" tag count, and they must match in full.
        return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals(message));
    }

    /** Installs an app whose launcher activity also takes VIEW intents of that scheme. */
    protected void install(String pkg, String activityName, String scheme) throws Exception {
        ComponentName component = new ComponentName(pkg, activityName);
        // The activity gets a launcher filter and a VIEW filter for the scheme, so intents the app
        // aims at that package resolve to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, view);
    }

    protected static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps the shown view with that text in the latest dialog. */
    protected void press(String text) {
        View view = find(dialog().getWindow().getDecorView(), text);
        assertNotNull("no dialog view shows " + text, view);
        view.performClick();
        idle();
    }

    /** The text of the shown views under view, one view a line. */
    protected static String shownText(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        // Only a ViewGroup has children to walk. Any other view that is neither a TextView nor a
        // group adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shownText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
