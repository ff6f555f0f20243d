/*
 * Checks how the result of the site check switches between the store WebView and the summary view.
 * Each case calls the WebView client's onPageFinished by hand, because Robolectric's WebView loads
 * nothing. The cases also cover the refresh and home actions, which reload the current URL and
 * show the progress text.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;

public class ConnectionJobTest extends AppTest {
    private WebView web;
    private View summary;

    /** The start's own check of the store's address fails here (no other address is reached): the summary shows. */
    @Before
    public void awaitStartCheck() throws Exception {
        web = (WebView) page._wv_boomstore.getObject();
        summary = (View) page._as_appsummary1._mbase.getObject();
        idleUntil(() -> summary.isShown());
        assertTrue(summary.isShown());
        assertFalse(web.isShown());
    }

    private void pageFinished(String url) {
        // The client's callback is called directly because the shadow WebView never finishes a
        // page by itself.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        idle();
    }

    private View progress() {
        // This is non-null only while the progress text is shown.
        return find(activity.getWindow().getDecorView(), "Patientez quelques secondes...");
    }

    @Test
    public void unreachableSiteHidesTheStoreAndReachableHidesTheSummary() throws Exception {
        // Refreshing first shows the WebView again, so that the check that follows has something
        // to hide.
        tap("Actualiser l'application");
        // A path containing "missing" makes the server answer 404, so the next check fails.
        page._phpurl = site + "/missing";
        pageFinished(site + "/index.html");
        idleUntil(() -> !web.isShown());
        assertFalse(web.isShown());
        assertTrue(summary.isShown());
        page._phpurl = site;
        pageFinished(site + "/index.html");
        idleUntil(() -> !summary.isShown());
        assertFalse(summary.isShown());
    }

    @Test
    public void refreshShowsTheStoreAgainReloadingTheCurrentPage() throws Exception {
        page._phpurl = site + "/missing";
        tapTab(0);
        // The URL is already percent-encoded, and the reload at the end must ask for it in exactly
        // that form.
        pageFinished(site + "/mes%20apps.html");
        idleUntil(() -> !web.isShown());
        assertNull(progress());
        tap("Actualiser l'application");
        assertTrue(web.isShown());
        assertEquals(site + "/mes%20apps.html", shadowOf(web).getLastLoadedUrl());
        assertNotNull(progress());
    }

    @Test
    public void pageFinishedKeepsTheUrlSelectsHomeHidesProgressAndChecksAgain() throws Exception {
        tapTab(0);
        tapTab(5);
        assertNotNull(progress());
        pageFinished(site + "/caf%C3%A9%20store.html");
        assertEquals(site + "/caf%C3%A9%20store.html", page._curenturl);
        // The home tab's first child is its icon view. Comparing its bitmap with the tab's
        // selected icon shows that home became selected.
        ImageView home = (ImageView) ((ViewGroup) page._as_tabmenuadvanced1._gettab(0).xTabViews.xpnl_TabBackground.getObject()).getChildAt(0);
        assertEquals(page._as_tabmenuadvanced1._gettab(0).SelectedIcon.getObject(), ((BitmapDrawable) home.getDrawable()).getBitmap());
        assertNull(progress());
        idleUntil(() -> !summary.isShown());
        assertFalse(summary.isShown());
    }

    @Test
    public void homeTabReloadsTheCurrentPageWithProgress() throws Exception {
        // "%2B" is an encoded plus sign, which must not be decoded or changed before the reload.
        pageFinished(site + "/a%2Bb.html");
        idleUntil(() -> !summary.isShown());
        tapTab(0);
        assertTrue(web.isShown());
        assertEquals(site + "/a%2Bb.html", shadowOf(web).getLastLoadedUrl());
        assertNotNull(progress());
    }
}
