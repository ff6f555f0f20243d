/*
 * Checks the state right after start-up: the store URL is loaded with both scroll bars off, the
 * tab bar has six tabs, and FLAG_SECURE is set. It also checks that notification permission is
 * requested, and that granting it logs the acceptance and opens the unknown-sources settings
 * screen.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;

public class StartJobTest extends AppTest {
    @Test
    public void startLoadsTheStoreWithSixTabsAndAsksForNotifications() throws Exception {
        WebView web = (WebView) page._wv_boomstore.getObject();
        assertEquals("https://www.northwind.example/group/boomstore/index.html", shadowOf(web).getLastLoadedUrl());
        assertFalse(web.isVerticalScrollBarEnabled());
        assertFalse(web.isHorizontalScrollBarEnabled());
        assertEquals(6, ((ViewGroup) page._as_tabmenuadvanced1._mbase.getObject()).getChildCount());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The grant comes before both checks below, since the log line and the settings intent are
        // expected as its result.
        answerPermission(true);
        assertTrue(logged("Permission autoris\u00e9e"));
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", nextStarted().getAction());
    }
}
