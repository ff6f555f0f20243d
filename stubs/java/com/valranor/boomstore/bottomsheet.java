// Part of the stand-ins for the B4X bottom sheet libraries: the dimmed background over the root and the panel at its bottom.
package com.valranor.boomstore;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

abstract class bottomsheet extends B4AClass.ImplB4AClass {
    String eventName;
    B4XViewWrapper root;
    View background;
    LinearLayout panel;
    LinearLayout items;
    TextView button;
    int textColor = Colors.Black;

    /** Starts a fresh, empty sheet: the panel holds the scrolling items. */
    void init(BA _ba, String _eventname, B4XViewWrapper _root) {
        hide();
        ba = _ba;
        eventName = _eventname.toLowerCase();
        root = _root;
        background = new View(ba.context);
        background.setBackgroundColor(0x80000000);
        background.setOnClickListener(v -> hide());
        panel = new LinearLayout(ba.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Colors.White);
        panel.setClickable(true);
        items = new LinearLayout(ba.context);
        items.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(ba.context);
        scroll.addView(items);
        panel.addView(scroll, new LinearLayout.LayoutParams(-1, -2, 1f));
        button = null;
    }

    static int dip(int length) {
        return Common.DipToCurrent(length);
    }

    void raise(String event, Object... params) {
        ba.raiseEvent(this, eventName + "_" + event, params);
    }

    TextView label(CharSequence text, int color, float size) {
        TextView t = new TextView(ba.context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(size);
        t.setPadding(dip(16), 0, dip(16), 0);
        return t;
    }

    /** Adds an item: its text with its icon (when the wrapper holds a bitmap) at the left; height -2 fits the text. */
    TextView item(CharSequence text, B4XViewWrapper.B4XBitmapWrapper icon, int height) {
        TextView t = label(text, textColor, 16);
        t.setGravity(Gravity.CENTER_VERTICAL);
        if (icon != null && icon.IsInitialized()) {
            BitmapDrawable d = new BitmapDrawable(ba.context.getResources(), icon.getObject());
            d.setBounds(0, 0, dip(30), dip(30));
            t.setCompoundDrawables(d, null, null, null);
            t.setCompoundDrawablePadding(dip(16));
        }
        add(t, height);
        return t;
    }

    void add(View v, int height) {
        items.addView(v, new LinearLayout.LayoutParams(-1, height));
    }

    /** Adds the button under the items, raising ActionButtonClicked. */
    void addButton() {
        button = label("", -1, 16);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(Colors.Black);
        button.setOnClickListener(v -> raise("actionbuttonclicked"));
        panel.addView(button, new LinearLayout.LayoutParams(-1, dip(50)));
    }

    void colors(int backgroundColor, int color) {
        panel.setBackgroundColor(backgroundColor);
        textColor = color;
        if (button != null) {
            button.setBackgroundColor(color);
            button.setTextColor(backgroundColor);
        }
    }

    /** Shows the background over the root and the panel at its bottom; height 0 fits the items. */
    void show(int height) {
        hide();
        int w = root.getWidth(), h = root.getHeight();
        if (height <= 0) {
            panel.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = panel.getMeasuredHeight();
        }
        height = Math.min(height, h);
        root.AddView(background, 0, 0, w, h);
        root.AddView(panel, 0, h - height, w, height);
    }

    void hide() {
        for (View v : new View[] {background, panel}) {
            if (v != null && v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
        }
    }
}
