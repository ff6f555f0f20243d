/*
 * Checks the scanner dialog that tab 2 opens. A code typed into its EditText and confirmed with OK
 * appears in a success dialog. An empty code, or Annuler, leaves the scanner as the latest dialog.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;

public class ScannerJobTest extends AppTest {
    /**
     * Returns the scanner so a test can compare it with dialog() after pressing a button.
     */
    private AlertDialog scan(String code) {
        tapTab(2);
        AlertDialog scanner = dialog();
        ((EditText) shadowOf(scanner).getView()).setText(code);
        return scanner;
    }

    @Test
    public void aScannedCodeShowsInTheSuccessDialog() {
        scan("4006381333931");
        press("OK");
        assertTrue(shownText(dialog().getWindow().getDecorView()).contains("Google Code Scanner\n4006381333931\n"));
    }

    @Test
    public void cancelOrAnEmptyCodeShowsNothingMore() {
        AlertDialog scanner = scan("");
        press("OK");
        // assertSame proves that no newer dialog appeared after the scanner.
        assertSame(scanner, dialog());
        scanner = scan("4006381333931");
        press("Annuler");
        assertSame(scanner, dialog());
    }
}
