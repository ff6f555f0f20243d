/*
 * Checks that the menu and text colours picked on settings tab 4 reach the tab bar, the popup
 * menu, the progress panel and the download panel. It also checks that index 4 restores the
 * default look. choose clicks one entry in each of page._data's choice lists and goes back.
 * assertLook then compares every themed view with the expected pair, where a background of -1
 * (Color.WHITE, 0xFFFFFFFF) is the default. A second test renders each choice natively and checks
 * that its corner is not white.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class SettingsJobTest extends AppTest {
    /**
     * As a menu choice this index gives background -1; as a text choice it gives Color.BLACK.
     */
    private static final int DEFAULT = 4;

    /** On the settings tab, taps a menu colour and a text colour (DEFAULT: "Par défaut"), then back. */
    private void choose(int menu, int text) {
        tapTab(4);
        page._data._menuchoices.get(menu).performClick();
        page._data._textchoices.get(text).performClick();
        back();
    }

    private static int background(View view) {
        // Throws ClassCastException unless the background is a plain ColorDrawable, so every
        // checked view must be painted with a solid colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private void assertLook(int background, int text) {
        assertEquals(background, background((View) page._as_tabmenuadvanced1._mbase.getObject()));
        assertEquals(text, page._as_tabmenuadvanced1._gettabproperties().SelectedColor);
        assertEquals(text, page._as_tabmenuadvanced1._gettabproperties().UnselectedColor);
        assertEquals(background, page._aspm_main._getitemlabelproperties().ItemBackgroundColor);
        assertEquals(background, page._aspm_main._gettriangleproperties().Color);
        assertEquals(text, page._aspm_main._getitemlabelproperties().TextColor);
        // Moves to tab 0 before searching the decor view for the progress text.
        tapTab(0);
        TextView progress = (TextView) find(activity.getWindow().getDecorView(), "Patientez quelques secondes...");
        assertEquals(text, progress.getCurrentTextColor());
        ViewGroup panel = (ViewGroup) progress.getParent();
        assertEquals(background, background(panel));
        // The progress bar is taken as the first child of the text's parent panel, and its tint
        // must follow the text colour.
        assertEquals(text, ((ProgressBar) panel.getChildAt(0)).getIndeterminateTintList().getDefaultColor());
        ViewGroup download = page._download.getObject();
        // With background -1 the download panel keeps rgb(242, 245, 251); any other menu colour is
        // used unchanged.
        assertEquals(background == -1 ? Color.rgb(242, 245, 251) : background, background(download));
        // The two size labels are the first two children of the second child of the panel's first
        // child.
        ViewGroup sizes = (ViewGroup) ((ViewGroup) download.getChildAt(0)).getChildAt(1);
        assertEquals(text, ((TextView) sizes.getChildAt(0)).getCurrentTextColor());
        assertEquals(text, ((TextView) sizes.getChildAt(1)).getCurrentTextColor());
    }

    @Test
    public void coloursChosenInSettingsRethemeTheStoreAndDefaultBringsBackItsLook() {
        // Expected colours are read from the colour arrays at the same indices that choose clicks.
        int menu = page._data._menucolors[3], text = page._data._textcolors[0];
        choose(3, 0);
        assertLook(menu, text);
        choose(3, DEFAULT);
        // The four combinations run in sequence, so a colour left over from the previous choice
        // would fail the next assertLook.
        assertLook(menu, Color.BLACK);
        choose(DEFAULT, 0);
        assertLook(-1, text);
        choose(DEFAULT, DEFAULT);
        assertLook(-1, Color.BLACK);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyColourChoiceHasAnEdgeThatShowsOnTheWhitePage() {
        tapTab(4);
        List<TextView> choices = new ArrayList<>(page._data._menuchoices);
        choices.addAll(page._data._textchoices);
        for (TextView choice : choices) {
            Bitmap bitmap = Bitmap.createBitmap(choice.getWidth(), choice.getHeight(), Bitmap.Config.ARGB_8888);
            choice.draw(new Canvas(bitmap));
            // Pixel (0,0) is a corner. If it is not white, an edge is drawn there, which keeps a
            // white swatch visible on the white page.
            assertNotEquals(Color.WHITE, bitmap.getPixel(0, 0));
        }
    }
}
