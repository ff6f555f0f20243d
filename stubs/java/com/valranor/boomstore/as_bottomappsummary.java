// Stand-in for the B4X library AS_BottomAppSummary: a bottom sheet of summary items over a confirm button raising ActionButtonClicked.
package com.valranor.boomstore;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class as_bottomappsummary extends bottomsheet {
    private _as_bottomappsummary_itemiconproperties itemIconProperties;

    public static class _as_bottomappsummary_theme {
        public int BackgroundColor;
        public int TextColor;
        public int ItemIconColor;
    }

    public static class _as_bottomappsummary_itemiconproperties {
        public int Color;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _root) {
        init(_ba, _eventname, _root);
        itemIconProperties = new _as_bottomappsummary_itemiconproperties();
        itemIconProperties.Color = textColor;
        addButton();
        return "";
    }

    public _as_bottomappsummary_theme _gettheme_light() {
        _as_bottomappsummary_theme theme = new _as_bottomappsummary_theme();
        theme.BackgroundColor = Colors.White;
        theme.TextColor = Colors.Black;
        theme.ItemIconColor = Colors.Black;
        return theme;
    }

    public String _settheme(_as_bottomappsummary_theme _theme) {
        colors(_theme.BackgroundColor, _theme.TextColor);
        itemIconProperties.Color = _theme.ItemIconColor;
        return "";
    }

    public _as_bottomappsummary_itemiconproperties _getitemiconproperties() {
        return itemIconProperties;
    }

    public B4XViewWrapper.B4XBitmapWrapper _fonttobitmap(String _text, boolean _materialicons, float _fontsize, int _color) {
        return fonticon._fonttobitmap(_text, _materialicons, _fontsize, _color);
    }

    public String _additem(String _title, String _text, B4XViewWrapper.B4XBitmapWrapper _icon, Object _value) {
        SpannableString s = new SpannableString(_title + "\n" + _text);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, _title.length(), 0);
        item(s, _icon, -2).setPadding(dip(16), dip(8), dip(16), dip(8));
        return "";
    }

    public String _addimageitem(B4XViewWrapper.B4XBitmapWrapper _bitmap, int _height, Object _value) {
        ImageView image = new ImageView(ba.context);
        image.setImageBitmap(_bitmap.getObject());
        add(image, _height);
        return "";
    }

    public String _addplaceholder(int _height) {
        add(new View(ba.context), _height);
        return "";
    }

    public String _addtitleitem(String _text, Object _value) {
        TextView t = label(_text, textColor, 20);
        t.setTypeface(Typeface.DEFAULT_BOLD);
        t.setGravity(Gravity.CENTER_HORIZONTAL);
        add(t, -2);
        return "";
    }

    public String _adddescriptionitem(String _text, Object _value) {
        add(label(_text, textColor, 14), -2);
        return "";
    }

    public String _showpicker(int _height) {
        show(_height);
        return "";
    }

    public String _setconfirmbuttontext(String _text) {
        button.setText(_text);
        return "";
    }

    public String _hidepicker() {
        hide();
        return "";
    }
}
