/*
 * Checks the entries of the menu behind tab 1. Maps, about and Play Protect start their intents.
 * Help and share open in-app sheets instead of starting anything. The rating entry offers a store
 * or a chat app and then falls back according to which packages are installed.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MenuJobTest extends AppTest {
    /**
     * Each call opens the menu again, taps the entry and returns the next started activity, or
     * null if none was started.
     */
    private Intent item(String text) {
        tapTab(1);
        tap(text);
        return nextStarted();
    }

    @Test
    public void mapsAboutAndPlayProtectStartTheirIntents() {
        Intent maps = item("Maps");
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("geo:0,0?q=Douala, Cameroun", maps.getDataString());
        Intent about = item("\u00c0 propos");
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("https://www.northwind.example/group", about.getDataString());
        assertEquals("com.google.android.gms/com.google.android.gms.security.settings.VerifyAppsSettingsActivity",
                item("Play Protect").getComponent().flattenToString());
    }

    @Test
    public void helpSheetShowsItsPictureAndTitleUntilOk() throws Exception {
        // The help sheet is drawn inside the app, so no activity starts.
        assertNull(item("Centre d'aide"));
        View title = find(activity.getWindow().getDecorView(), "Centre d'aide");
        // The sheet's picture is the first sibling of its title.
        ImageView picture = (ImageView) ((ViewGroup) title.getParent()).getChildAt(0);
        assertTrue(BitmapFactory.decodeStream(app.getAssets().open("newfeature.png"))
                .sameAs(((BitmapDrawable) picture.getDrawable()).getBitmap()));
        tap("OK");
        assertNull(find(activity.getWindow().getDecorView(), "Centre d'aide"));
    }

    @Test
    public void shareCardOpensTheShareSheetWithTheAppsSentence() {
        assertNull(item("Partager"));
        // The share card's app-name line, label plus version, shows that the card is open.
        assertNotNull(find(activity.getWindow().getDecorView(), "Boomstore - 1.0"));
        tap("Partager");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Salut ! J'utilise Boomstore - 1.0.", send.getStringExtra(Intent.EXTRA_TEXT));
        // Sending hides the card before the chooser opens, so its line is gone.
        assertNull(find(activity.getWindow().getDecorView(), "Boomstore - 1.0"));
    }

    @Test
    public void evaluerOpensTelegramElseThePlayStoreElseAToast() throws Exception {
        // With activity checking on, starting an activity that nothing resolves fails. Without a
        // store installed, that makes the page show the toast instead.
        shadowOf(app).checkActivities(true);
        assertNull(item("Evaluer"));
        assertTrue(shownText(dialog().getWindow().getDecorView()).contains("T\u00e9l\u00e9charger sur Play Store\nL'application Telegram"));
        press("Play Store");
        assertEquals("Installer Play Store", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // After the store package is added, with a VIEW filter for https, the same choice opens
        // the store page of the chat app.
        install("com.android.vending", "com.android.vending.AssetBrowserActivity", "https");
        assertNull(item("Evaluer"));
        press("Play Store");
        Intent store = nextStarted();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=org.telegram.messenger", store.getDataString());
        // Once the chat app itself is installed, the rating entry skips the dialog and opens a
        // t.me link in it.
        install("org.telegram.messenger", "org.telegram.ui.LaunchActivity", "https");
        Intent telegram = item("Evaluer");
        assertEquals("org.telegram.messenger", telegram.getPackage());
        assertTrue(telegram.getDataString().startsWith("https://t.me/"));
    }
}
