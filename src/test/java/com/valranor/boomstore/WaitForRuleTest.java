package com.valranor.boomstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class WaitForRuleTest extends AppTest {
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void eachCompleteResumesOnlyTheSubWaitingForThatSender() throws Exception {
        answerPermission(true);
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", nextStarted().getAction());
        ((View) page._as_tabmenuadvanced1._gettab(2).xTabViews.xpnl_TabBackground.getObject()).performClick();
        idle();
        AlertDialog scanner = ShadowAlertDialog.getLatestAlertDialog();
        editText(scanner.getWindow().getDecorView()).setText("4006381333931");
        scanner.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(find(success.getWindow().getDecorView(), "4006381333931"));
        assertFalse(logged("Autorisation accordee"));
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        controller.pause().resume();
        idle();
        assertTrue(logged("Autorisation accordee"));
    }
}
