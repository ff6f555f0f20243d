/*
 * Checks that when the content area shrinks, as it does when the keyboard opens, the store WebView
 * is resized to fill the space above the tab bar.
 */
package com.valranor.boomstore;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class KeyboardJobTest extends AppTest {
    @Test
    public void webViewTakesTheNewHeightAboveTheTabBar() {
        View content = activity.findViewById(android.R.id.content);
        int height = content.getHeight() * 2 / 3;
        content.layout(content.getLeft(), content.getTop(), content.getRight(), content.getTop() + height);
        // Robolectric runs no layout pass here, so the layout change is dispatched by hand.
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(height - page._as_tabmenuadvanced1._mbase.getHeight(), page._wv_boomstore.getHeight());
    }
}
