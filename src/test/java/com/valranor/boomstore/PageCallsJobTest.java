/*
 * Drives the jobs the store page starts through the JavaScript interface registered as "B4A". The
 * cases are downloading and installing an APK, refusing bad file names, handling failed and
 * cancelled downloads, routing links, posting the welcome notification, and the message box's
 * buttons. The download cases check that the progress bar takes height from the WebView while it
 * shows and gives it back on every outcome.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

/** The jobs that the store page starts through its JavaScript bridge B4A.CallSub. */
public class PageCallsJobTest extends AppTest {
    private WebViewExtras.B4AJavascriptInterface bridge() {
        // This fetches the same interface object that the page's script would call.
        return (WebViewExtras.B4AJavascriptInterface) shadowOf((WebView) page._wv_boomstore.getObject()).getJavascriptInterface("B4A");
    }

    private int fullHeight() {
        // This is the WebView's height when no download bar shows: the root's height minus the tab
        // bar.
        return page._root.getHeight() - page._as_tabmenuadvanced1._mbase.getHeight();
    }

    @Test
    public void downloadLinkShowsProgressThenInstallsTheApk() throws Exception {
        // The test waits for the startup check to end first, so that its layout change cannot land
        // in the middle of the download assertions.
        idleUntil(() -> ((View) page._as_appsummary1._mbase.getObject()).isShown());
        bridge().CallSub("DownloadLink", true, "Appli", site + "/app.apk", "app.apk");
        View bar = page._download.getObject();
        assertTrue(bar.isShown());
        assertEquals(page._root.getObject(), bar.getParent());
        // While the bar shows, the WebView loses exactly the bar's height.
        assertEquals(fullHeight() - page._download.getHeight(), page._wv_boomstore.getHeight());
        idleUntil(() -> logged("DLProgress_DownloadSuccessful(app.apk)"));
        // Only the start of the line is matched, because the progress numbers after the comma
        // vary.
        assertTrue(ShadowLogHas("DLProgress_DownloadProgress(1: app.apk,"));
        // The whole 200000-byte body ends up in the provider's shared folder under the given name.
        assertEquals(200000, new File(starter._provider._sharedfolder, "app.apk").length());
        Intent install = nextStarted();
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        // The installer gets a content URI under the provider's authority, with read permission
        // granted, instead of a file path.
        assertEquals("content://com.valranor.boomstore.provider/shared/app.apk", install.getDataString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try (InputStream apk = app.getContentResolver().openInputStream(install.getData())) {
            assertEquals(200000, apk.readAllBytes().length);
        }
        // After a successful download the bar is gone and the WebView has its full height again.
        assertEquals(fullHeight(), page._wv_boomstore.getHeight());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void onlyTheSitesPagesOpenInThePageOthersOpenInTheBrowser() {
        WebView web = (WebView) page._wv_boomstore.getObject();
        // False means the WebView loads the site's own page itself and no activity starts.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, site + "/group/boomstore/app.html"));
        assertNull(nextStarted());
        // This URL begins with the same text as the site but points to another host, so it must
        // open in the browser.
        String other = site + ".other.example/page.html";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, other));
        assertEquals(other, nextStarted().getDataString());
    }

    @Test
    public void fileNamesWithAPathOrEmptyAreRefused() throws Exception {
        // Empty names, ".." and names holding either kind of slash are each refused with a log
        // line.
        for (String name : new String[] {"", "..", "../app.apk", "dir/app.apk", "dir\\app.apk"}) {
            bridge().CallSub("DownloadLink", true, "Appli", site + "/app.apk", name);
            assertTrue(logged("Invalid file name: " + name));
        }
        // After the refusals the bar was never attached to any view.
        assertNull(page._download.getObject().getParent());
    }

    @Test
    public void failedOrCancelledDownloadsGiveTheWebViewItsRoomBack() throws Exception {
        // The 404 answer for a "missing" path turns into a failed event that carries the status
        // code.
        bridge().CallSub("DownloadLink", true, "Appli", site + "/missing.apk", "missing.apk");
        idleUntil(() -> logged("DLProgress_DownloadFailed(missing.apk,404)"));
        assertEquals(fullHeight(), page._wv_boomstore.getHeight());
        bridge().CallSub("DownloadLink", true, "Appli", site + "/slow.apk", "slow.apk");
        // "X" is the bar's cancel button, and "slow" in the path keeps the download running long
        // enough to cancel it.
        tap("X");
        idleUntil(() -> logged("DLProgress_DownloadCancelled(slow.apk)"));
        assertEquals(fullHeight(), page._wv_boomstore.getHeight());
        // Cancelling leaves no partial file in the default external folder and starts no
        // installer.
        assertFalse(new File(anywheresoftware.b4a.objects.streams.File.getDirDefaultExternal(), "slow.apk").exists());
        assertNull(nextStarted());
    }

    @Test
    public void welcomeNotificationIsPostedOnTheDefaultChannel() {
        bridge().CallSub("HighPriority_Notification", true);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The welcome notification is posted with id 2.
        Notification n = shadowOf(nm).getNotification(2);
        assertNotNull(n);
        assertEquals("default", n.getChannelId());
        assertEquals("Bienvenue sur Boomstore", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("default").getImportance());
    }

    @Test
    public void messageBoxButtonsOpenTheMenuReloadOrClose() {
        // The current URL is set so that "Actualiser" has a known page to reload.
        page._curenturl = site + "/page.html";
        bridge().CallSub("ASMsgBox", true);
        assertNotNull(find(activity.getWindow().getDecorView(), "Tout contenu mis en ligne par l'Utilisateur est de sa seule responsabilit\u00e9."));
        // "Paramètres" opens the menu, which the "Maps" entry proves.
        tap("Param\u00e8tres");
        assertNotNull(find(activity.getWindow().getDecorView(), "Maps"));
        bridge().CallSub("ASMsgBox", true);
        tap("Actualiser");
        assertEquals(site + "/page.html", shadowOf((WebView) page._wv_boomstore.getObject()).getLastLoadedUrl());
        bridge().CallSub("ASMsgBox", true);
        tap("Fermer");
        assertNull(find(activity.getWindow().getDecorView(), "Fermer"));
    }

    private static boolean ShadowLogHas(String prefix) {
        // This matches the start of a message, unlike logged, which needs the whole message.
        return org.robolectric.shadows.ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith(prefix));
    }
}
