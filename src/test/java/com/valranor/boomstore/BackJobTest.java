/*
 * Checks what the back key does on the main page: it closes a dialog that is open, it returns from
 * the settings page to the store, and on the bare store it finishes the activity.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class BackJobTest extends AppTest {
    @Test
    public void backHidesAnOpenDialogAndThePageStays() {
        // Tab 5 leads to the network check, which opens a dialog.
        tapTab(5);
        tap("V\u00e9rifier l'\u00e9tat du R\u00e9seau");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        back();
        assertFalse(dialog.isShowing());
        assertEquals("mainpage", activity._pagesmanager._gettoppage());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOnTheStoreWithNoDialogClosesTheApp() {
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheSettingsPageReturnsToTheStore() {
        // Tab 4 opens the settings page, whose pages-manager id is "data".
        tapTab(4);
        assertEquals("data", activity._pagesmanager._gettoppage());
        back();
        assertEquals("mainpage", activity._pagesmanager._gettoppage());
        assertTrue(((View) page._root.getObject()).isShown());
        assertFalse(((View) page._data._root.getObject()).isShown());
        assertFalse(activity.isFinishing());
    }
}
