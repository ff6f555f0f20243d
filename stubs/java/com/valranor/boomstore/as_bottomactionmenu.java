// Stand-in for the B4X library AS_BottomActionMenu: a bottom sheet of items with icons, raising ItemClick(index, value).
package com.valranor.boomstore;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class as_bottomactionmenu extends bottomsheet {
    public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _root) {
        init(_ba, _eventname, _root);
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

    public int _gettextcolor() {
        return textColor;
    }

    public B4XViewWrapper.B4XBitmapWrapper _fonttobitmap(String _text, boolean _materialicons, float _fontsize, int _color) {
        return fonticon._fonttobitmap(_text, _materialicons, _fontsize, _color);
    }

    public String _additem(String _text, B4XViewWrapper.B4XBitmapWrapper _icon, Object _value) {
        final int index = items.getChildCount();
        item(_text, _icon, dip(50)).setOnClickListener(v -> {
            hide();
            raise("itemclick", index, _value);
        });
        return "";
    }

    public String _showpicker() {
        show(0);
        return "";
    }
}
