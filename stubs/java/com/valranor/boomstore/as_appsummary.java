// Stand-in for the B4X library AS_AppSummary: a title, items (icon, title, text) and a confirm button raising ConfirmButtonClick.
package com.valranor.boomstore;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;

public class as_appsummary extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase = null;
    private String _eventname = "";
    private final _asas_itemiconproperties _itemiconproperties = new _asas_itemiconproperties();
    private final ArrayList<Object[]> _items = new ArrayList<Object[]>();
    private String _title = "";
    private String _confirmbuttontext = "OK";

    public static class _asas_itemiconproperties {
        public int Color = -16751415;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = _ba;
        this._eventname = _eventname;
        return "";
    }

    public String _designercreateview(B4XViewWrapper _base, Object _lbl, Object _props) {
        _mbase = _base;
        return _refresh();
    }

    public String _settitletext(String _text1, String _title, String _text2) {
        this._title = _text1 + _title + _text2;
        return "";
    }

    public String _additem(String _title, String _text, B4XViewWrapper.B4XBitmapWrapper _icon, Object _value) {
        _items.add(new Object[] {_title, _text, _icon});
        return "";
    }

    public _asas_itemiconproperties _getitemiconproperties() {
        return _itemiconproperties;
    }

    public String _setconfirmbuttontext(String _text) {
        _confirmbuttontext = _text;
        return "";
    }

    /** Draws the title row, the items and the confirm button over the base. */
    public String _refresh() {
        BALayout base = (BALayout) _mbase.getObject();
        base.removeAllViews();
        int w = _mbase.getWidth(), h = _mbase.getHeight(), pad = Common.DipToCurrent(15);
        int top = Common.DipToCurrent(30);
        base.addView(_newlabel(_title, 24, true), new BALayout.LayoutParams(pad, top, w - 2 * pad, Common.DipToCurrent(40)));
        top += Common.DipToCurrent(60);
        int s = Common.DipToCurrent(40), ih = Common.DipToCurrent(90), tl = pad * 2 + s;
        for (Object[] item : _items) {
            ImageView iv = new ImageView(ba.context);
            iv.setImageBitmap(((B4XViewWrapper.B4XBitmapWrapper) item[2]).getObject());
            base.addView(iv, new BALayout.LayoutParams(pad, top, s, s));
            base.addView(_newlabel((String) item[0], 17, true), new BALayout.LayoutParams(tl, top, w - tl - pad, Common.DipToCurrent(25)));
            base.addView(_newlabel((String) item[1], 14, false),
                    new BALayout.LayoutParams(tl, top + Common.DipToCurrent(25), w - tl - pad, ih - Common.DipToCurrent(30)));
            top += ih;
        }
        TextView btn = _newlabel(_confirmbuttontext, 16, true);
        btn.setGravity(Gravity.CENTER);
        btn.setTextColor(Colors.White);
        btn.setBackgroundColor(_itemiconproperties.Color);
        btn.setOnClickListener(v -> ba.raiseEvent(this, _eventname + "_confirmbuttonclick"));
        int bh = Common.DipToCurrent(50);
        base.addView(btn, new BALayout.LayoutParams(pad, h - bh - pad, w - 2 * pad, bh));
        return "";
    }

    private TextView _newlabel(String text, int size, boolean bold) {
        TextView lbl = new TextView(ba.context);
        lbl.setText(text);
        lbl.setTextSize(size);
        lbl.setTextColor(Colors.Black);
        lbl.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return lbl;
    }

    public B4XViewWrapper.B4XBitmapWrapper _fonttobitmap(String _text, boolean _materialicons, float _fontsize, int _color) {
        return fonticon._fonttobitmap(_text, _materialicons, _fontsize, _color);
    }
}
