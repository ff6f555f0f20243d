/*
 * Checks the flow after storage permission is granted. Because the app may not yet install
 * packages, it opens the unknown-sources settings for this package, and on return it reads the
 * answer again when the activity resumes. With storage unmounted it shows a message and starts
 * nothing.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

public class InstallJobTest extends AppTest {
    private void returnFromSettings(boolean allowed) {
        // Installs start out refused, so granting storage leads the page to the settings screen.
        answerPermission(true);
        Intent settings = nextStarted();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:com.valranor.boomstore", settings.getDataString());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(allowed);
        // Pausing and resuming stands in for coming back from settings. The resume event reaches
        // the pages, which read the setting again.
        controller.pause().resume();
        idle();
    }

    @Test
    public void unknownSourcesSettingOpensAndTheAnswerIsReadOnReturn() {
        returnFromSettings(true);
        assertTrue(logged("Autorisation accordee"));
    }

    @Test
    public void returningWithoutThePermissionLogsNothing() {
        returnFromSettings(false);
        assertFalse(logged("Autorisation accordee"));
    }

    @Test
    public void storageNotMountedShowsAMessageAndStartsNothing() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        answerPermission(true);
        assertEquals("Storage card not available. Make sure that your device is not connected in USB storage mode.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(nextStarted());
        assertFalse(logged("Autorisation accordee"));
    }
}
