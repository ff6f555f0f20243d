/*
 * Tests the sheet behind tab 3. Its entries release the wake lock, allow screenshots, open the
 * calendar at the current time, and start the translation app. They also offer the store when the
 * tasks app is missing, start the notes app's new-list shortcut and show the legal notice. item
 * reselects tab 3 before every tap. Results are read from started intents, shadows and the text
 * shown in the decor view.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

public class ToolsJobTest extends AppTest {
    private void item(String text) {
        tapTab(3);
        tap(text);
    }

    @Test
    public void sheetLetsTheScreenSleepAllowsScreenshotsAndOpensTheCalendar() {
        View decor = activity.getWindow().getDecorView();
        // Calls KeepAlive first so that a wake lock exists; the next entry must leave the latest
        // one not held.
        page._pws.KeepAlive(page.ba, true);
        item("Activer la veille de l'\u00e9cran");
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // find returns null here: the screenshot entry is not showing after the first entry has
        // been used.
        assertNull(find(decor, "Activer la capture d'\u00e9cran"));
        item("Activer la capture d'\u00e9cran");
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        // The calendar link ends in a millisecond time that must lie between this clock reading
        // and one taken after the intent. For example, before = 1000 and after = 1005 accept any
        // value from 1000 to 1005.
        long before = System.currentTimeMillis();
        item("Consulter votre Agenda");
        Intent calendar = nextStarted();
        assertEquals(Intent.ACTION_VIEW, calendar.getAction());
        assertTrue(calendar.hasCategory(Intent.CATEGORY_DEFAULT));
        String prefix = "content://com.android.calendar/time/";
        assertTrue(calendar.getDataString().startsWith(prefix));
        long time = Long.parseLong(calendar.getDataString().substring(prefix.length()));
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void translateStartsWhenInstalledAndMissingTasksOffersTheStore() throws Exception {
        // Unregistered activities now make startActivity throw, so the tasks entry, whose app is
        // never installed, must end in a dialog instead.
        shadowOf(app).checkActivities(true);
        install("com.google.android.apps.translate", "com.google.android.apps.translate.TranslateActivity", "https");
        install("com.android.vending", "com.android.vending.AssetBrowserActivity", "https");
        item("Traduisez du texte");
        Intent translate = nextStarted();
        assertEquals("com.google.android.apps.translate", translate.getPackage());
        assertEquals("https://translate.google.com/", translate.getDataString());
        item("Organiser vos t\u00e2ches");
        assertTrue(shownText(dialog().getWindow().getDecorView()).contains("L'application Google Tasks"));
        // Closing with Fermer must not start the store link, so no started intent remains.
        press("Fermer");
        assertNull(nextStarted());
    }

    @Test
    public void keepNewListStartsKeepsShortcut() {
        item("Notez sur Google Keep");
        // The shortcut entry is tapped inside what the notes entry opened, and only the action of
        // the started intent is checked.
        tap("Nouvelle liste");
        assertEquals("com.google.android.keep.intent.action.SHORTCUT_NEW_LIST", nextStarted().getAction());
    }

    @Test
    public void legalSheetOpensFromTheActionButtonUntilOk() {
        View decor = activity.getWindow().getDecorView();
        item("Informations l\u00e9gales");
        assertTrue(shownText(decor).contains("Mentions L\u00e9gales\nMerci d'avoir choisi Boomstore - 1.0."));
        // After OK, the notice text must be gone from the whole decor view.
        tap("OK");
        assertFalse(shownText(decor).contains("Mentions L\u00e9gales"));
    }
}
