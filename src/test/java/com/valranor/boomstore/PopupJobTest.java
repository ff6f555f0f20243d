/*
 * Drives the menu behind tab 5 under Robolectric and checks what each entry does: window flags,
 * the WebView cache, started intents, the wake lock, dialog text and toasts. Each test taps
 * entries through item and reads the results through the AppTest helpers and Robolectric shadows.
 * The app-launching tests turn on checkActivities(true) and register only some packages with
 * install. An entry whose target app has no matching activity must then fall back to a toast or a
 * dialog instead of starting it.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

public class PopupJobTest extends AppTest {
    /**
     * Reselects tab 5 before every tap, so an entry can be found whatever the previous action left
     * showing.
     */
    private void item(String text) {
        tapTab(5);
        tap(text);
    }

    @Test
    public void menuOfTwelveBlocksScreenshotsClearsCacheOpensNewsAndKeepsTheScreenAwake() {
        tapTab(5);
        String block = "D\u00e9sactiver la capture d'\u00e9cran";
        // The block entry's parent holds the whole menu, so its child count, 12, is the number of
        // entries.
        assertEquals(12, ((ViewGroup) find(activity.getWindow().getDecorView(), block).getParent()).getChildCount());
        // Start-up already sets FLAG_SECURE (StartJobTest checks it), so the flag is cleared
        // first. Otherwise the assertion below would pass even if the tap did nothing.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        tap(block);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        item("Vider le cache");
        // The shadow reports true only when clearCache was called with true, so a memory-only
        // clear fails here.
        assertTrue(shadowOf((WebView) page._wv_boomstore.getObject()).didClearCacheIncludeDiskFiles());
        item("Informez-vous sur Google News");
        // nextStarted hands back the intent that the tap started.
        Intent news = nextStarted();
        assertEquals(Intent.ACTION_VIEW, news.getAction());
        assertEquals("http://www.news.google.com", news.getDataString());
        item("D\u00e9sactiver la veille de l'\u00e9cran");
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void networkStateDialogShowsTheThreeLines() {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setDataState(TelephonyManager.DATA_CONNECTED);
        shadowOf(telephony).setNetworkOperatorName("Orange CM");
        // A connected data state, an operator name and an active Wi-Fi network are faked. The
        // dialog must echo them back as CONNECTED, the operator name and WIFI.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        item("V\u00e9rifier l'\u00e9tat du R\u00e9seau");
        // contains rather than equals, so other text in the dialog window may surround these
        // lines.
        assertTrue(shownText(dialog().getWindow().getDecorView()).contains("Etat du R\u00e9seau\n\nEtat des donn\u00e9es: CONNECTED\n"
                + "Nom de l'op\u00e9rateur de r\u00e9seau : Orange CM\nWifi ou donn\u00e9es mobiles : WIFI\n"));
    }

    @Test
    public void installedAppsStartAndMissingYoutubeAsksForIt() throws Exception {
        // With checkActivities(true), startActivity throws when no activity matches. The video
        // entry, tapped before anything is installed, therefore has to end in the toast.
        shadowOf(app).checkActivities(true);
        item("Abonnez-vous \u00e0 NorthwindTV");
        assertEquals("Installer Youtube.", ShadowToast.getTextOfLatestToast());
        String[][] apps = {{"Noter par WhatsApp", "com.whatsapp"}, {"Noter par WhatsApp Business", "com.whatsapp.w4b"},
                {"Suivez-nous sur LinkedIn", "com.linkedin.android"},
                {"Divertissez-vous sur TikTok Lite", "com.zhiliaoapp.musically.go"},
                {"Poser une question \u00e0 ChatGPT", "com.openai.chatgpt"}};
        for (String[] a : apps) {
            // Each package is registered just before its entry is tapped, so packages installed in
            // earlier rounds stay installed for later ones.
            install(a[1], a[1] + ".MainActivity", "https");
            item(a[0]);
            Intent started = nextStarted();
            assertNotNull(a[0], started);
            // The entry may target the app by package or by explicit component, and either one
            // must name the expected package.
            assertEquals(a[0], a[1], started.getPackage() != null ? started.getPackage() : started.getComponent().getPackageName());
        }
    }

    @Test
    public void metaOpensInstagramOrOffersFacebookFromTheStore() throws Exception {
        shadowOf(app).checkActivities(true);
        // Only the first app is installed (with its own scheme) and the second never is, so the
        // same entry takes two paths. One button opens the user link; the other shows a dialog
        // offering the Play Store link.
        install("com.instagram.android", "com.instagram.android.MainActivity", "instagram");
        // The Play Store package is registered so the store link can start under checkActivities.
        install("com.android.vending", "com.android.vending.AssetBrowserActivity", "https");
        item("Suivez-nous sur Meta");
        assertTrue(shownText(dialog().getWindow().getDecorView()).contains("Meta Platforms"));
        press("Instagram");
        assertEquals("instagram://user?username=example_company", nextStarted().getDataString());
        item("Suivez-nous sur Meta");
        press("Facebook");
        assertTrue(shownText(dialog().getWindow().getDecorView()).contains("L'application Facebook"));
        press("Play Store");
        assertEquals("https://play.google.com/store/apps/details?id=com.facebook.katana", nextStarted().getDataString());
    }
}
