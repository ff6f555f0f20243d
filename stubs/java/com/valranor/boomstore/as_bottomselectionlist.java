// Stand-in for the B4X library AS_BottomSelectionList: a bottom sheet of items to select one of, raising SelectionChanged.
package com.valranor.boomstore;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class as_bottomselectionlist extends bottomsheet {
    private int maxVisibleItems;
    private as_selectionlist._as_selectionlist_item selection;

    public static class _as_bottomselectionlist_theme {
        public int BackgroundColor;
        public int TextColor;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _root) {
        init(_ba, _eventname, _root);
        maxVisibleItems = 0;
        selection = null;
        addButton();
        button.setText("OK");
        return "";
    }

    public _as_bottomselectionlist_theme _gettheme_light() {
        _as_bottomselectionlist_theme theme = new _as_bottomselectionlist_theme();
        theme.BackgroundColor = Colors.White;
        theme.TextColor = Colors.Black;
        return theme;
    }

    public String _settheme(_as_bottomselectionlist_theme _theme) {
        colors(_theme.BackgroundColor, _theme.TextColor);
        return "";
    }

    public String _setactionbuttonvisible(boolean _visible) {
        button.setVisibility(_visible ? View.VISIBLE : View.GONE);
        return "";
    }

    public String _setmaxvisibleitems(int _count) {
        maxVisibleItems = _count;
        return "";
    }

    public String _additem(String _text, B4XViewWrapper.B4XBitmapWrapper _icon, Object _value) {
        final as_selectionlist._as_selectionlist_item item = new as_selectionlist._as_selectionlist_item();
        item.Text = _text;
        item.Value = _value;
        item(_text, _icon, dip(50)).setOnClickListener(v -> {
            selection = item;
            for (int i = 0; i < items.getChildCount(); i++) {
                items.getChildAt(i).setBackgroundColor(items.getChildAt(i) == v ? textColor & 0x22FFFFFF : 0);
            }
            raise("selectionchanged");
        });
        return "";
    }

    /** Shows the items, at most maxVisibleItems of them at once (0: all). */
    public String _showpicker() {
        int count = items.getChildCount();
        int rows = maxVisibleItems > 0 ? Math.min(count, maxVisibleItems) : count;
        show(rows * dip(50) + (button.getVisibility() == View.VISIBLE ? dip(50) : 0));
        return "";
    }

    public List _getselections() {
        ArrayList<Object> list = new ArrayList<Object>();
        if (selection != null) {
            list.add(selection);
        }
        return AbsObjectWrapper.ConvertToWrapper(new List(), list);
    }
}
