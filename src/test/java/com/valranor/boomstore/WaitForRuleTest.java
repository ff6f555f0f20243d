/*
 * Checks that a completion resumes only the sub waiting for that sender. After the permission
 * grant, a finished scan shows its result without logging the install-permission line. That line
 * appears only once the shadow allows package installs and the activity is paused, resumed and
 * idled.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;

public class WaitForRuleTest extends AppTest {
    @Test
    public void eachCompleteResumesOnlyTheSubWaitingForThatSender() throws Exception {
        answerPermission(true);
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", nextStarted().getAction());
        tapTab(2);
        ((EditText) shadowOf(dialog()).getView()).setText("4006381333931");
        press("OK");
        assertTrue(shownText(dialog().getWindow().getDecorView()).contains("4006381333931"));
        assertFalse(logged("Autorisation accordee"));
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // Pausing and resuming, then idling the looper, is what lets the app see the newly allowed
        // install permission.
        controller.pause().resume();
        idle();
        assertTrue(logged("Autorisation accordee"));
    }
}
