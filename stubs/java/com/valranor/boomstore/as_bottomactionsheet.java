// Stand-in for the B4X library AS_BottomActionSheet: a bottom sheet of items and an action button, raising ItemClicked(item) and ActionButtonClicked.
package com.valranor.boomstore;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class as_bottomactionsheet extends bottomsheet {
    private _as_bottomactionsheet_itemproperties itemProperties;
    private View dragIndicator;

    public static class _as_bottomactionsheet_item {
        public String Text;
        public B4XViewWrapper.B4XBitmapWrapper Icon;
        public Object Value;
    }

    public static class _as_bottomactionsheet_itemproperties {
        public boolean SeperatorVisible;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _root) {
        init(_ba, _eventname, _root);
        itemProperties = new _as_bottomactionsheet_itemproperties();
        FrameLayout header = new FrameLayout(ba.context);
        dragIndicator = new View(ba.context);
        dragIndicator.setBackgroundColor(0xFF9E9E9E);
        header.addView(dragIndicator, new FrameLayout.LayoutParams(dip(40), dip(5), Gravity.CENTER));
        panel.addView(header, 0, new LinearLayout.LayoutParams(-1, dip(20)));
        addButton();
        button.setVisibility(View.GONE);
        return "";
    }

    public String _setcolor(int _color) {
        panel.setBackgroundColor(_color);
        return "";
    }

    public String _settextcolor(int _color) {
        textColor = _color;
        return "";
    }

    public _as_bottomactionsheet_itemproperties _getitemproperties() {
        return itemProperties;
    }

    public String _setactionbuttonvisible(boolean _visible) {
        button.setVisibility(_visible ? View.VISIBLE : View.GONE);
        return "";
    }

    public String _setdragindicatorcolor(int _color) {
        dragIndicator.setBackgroundColor(_color);
        return "";
    }

    public B4XViewWrapper.B4XBitmapWrapper _fonttobitmap(String _text, boolean _materialicons, float _fontsize, int _color) {
        return fonticon._fonttobitmap(_text, _materialicons, _fontsize, _color);
    }

    public String _additem(String _text, B4XViewWrapper.B4XBitmapWrapper _icon, Object _value) {
        final _as_bottomactionsheet_item item = new _as_bottomactionsheet_item();
        item.Text = _text;
        item.Icon = _icon;
        item.Value = _value;
        if (itemProperties.SeperatorVisible && items.getChildCount() > 0) {
            View line = new View(ba.context);
            line.setBackgroundColor(textColor & 0x33FFFFFF);
            add(line, 1);
        }
        item(_text, _icon, dip(50)).setOnClickListener(v -> raise("itemclicked", item));
        return "";
    }

    public String _showpicker() {
        show(0);
        return "";
    }

    public String _hidepicker() {
        hide();
        return "";
    }

    public B4XViewWrapper _getactionbutton() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), button);
    }
}
