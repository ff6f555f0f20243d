// Stand-in for the B4X library AS_TabMenuAdvanced: a bar of icon tabs that raises TabClick(index).
package com.valranor.boomstore;

import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;

public class as_tabmenuadvanced extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase = null;
    private String _eventname = "";
    private final _astm_tabproperties _tabproperties = new _astm_tabproperties();
    private final ArrayList<_astm_tab> _tabs = new ArrayList<_astm_tab>();
    private int _index = 0;

    public static class _astm_tabproperties {
        public int BackgroundColor = Colors.White;
        public int SelectedColor = Colors.Black;
        public int UnselectedColor = -7829368;
    }

    public static class _astm_tabviews {
        public B4XViewWrapper xpnl_TabBackground = new B4XViewWrapper();
    }

    public static class _astm_tab {
        public String Text;
        public B4XViewWrapper.B4XBitmapWrapper Icon;
        public B4XViewWrapper.B4XBitmapWrapper SelectedIcon;
        public _astm_tabviews xTabViews = new _astm_tabviews();
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = _ba;
        this._eventname = _eventname;
        return "";
    }

    public String _designercreateview(B4XViewWrapper _base, Object _lbl, Object _props) {
        _mbase = _base;
        return "";
    }

    public _astm_tabproperties _gettabproperties() {
        return _tabproperties;
    }

    public String _addtab(String _text, B4XViewWrapper.B4XBitmapWrapper _icon, B4XViewWrapper.B4XBitmapWrapper _selectedicon) {
        _astm_tab tab = new _astm_tab();
        tab.Text = _text;
        tab.Icon = _icon;
        tab.SelectedIcon = _selectedicon;
        _tabs.add(tab);
        return _refresh();
    }

    public _astm_tab _gettab(int _i) {
        return _tabs.get(_i);
    }

    public String _clear() {
        _tabs.clear();
        _index = 0;
        return _refresh();
    }

    public String _setindex(int _i) {
        _index = _i;
        for (int i = 0; i < _tabs.size(); i++) {
            _astm_tab tab = _tabs.get(i);
            ViewGroup pnl = (ViewGroup) tab.xTabViews.xpnl_TabBackground.getObject();
            int color = i == _index ? _tabproperties.SelectedColor : _tabproperties.UnselectedColor;
            ImageView iv = (ImageView) pnl.getChildAt(0);
            iv.setImageBitmap((i == _index ? tab.SelectedIcon : tab.Icon).getObject());
            iv.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            if (pnl.getChildCount() > 1) {
                ((TextView) pnl.getChildAt(1)).setTextColor(color);
            }
        }
        return "";
    }

    /** Lays the tabs out across the bar and draws the current one as selected. */
    public String _refresh() {
        BALayout base = (BALayout) _mbase.getObject();
        base.removeAllViews();
        base.setBackgroundColor(_tabproperties.BackgroundColor);
        int n = _tabs.size();
        int w = _mbase.getWidth(), h = _mbase.getHeight();
        for (int i = 0; i < n; i++) {
            final int index = i;
            _astm_tab tab = _tabs.get(i);
            int left = i * w / n, tw = (i + 1) * w / n - left;
            BALayout pnl = new BALayout(ba.context);
            base.addView(pnl, new BALayout.LayoutParams(left, 0, tw, h));
            tab.xTabViews.xpnl_TabBackground.setObject(pnl);
            int ih = tab.Text.length() == 0 ? h : h * 2 / 3;
            int s = Math.min(tw, ih) * 3 / 5;
            pnl.addView(new ImageView(ba.context), new BALayout.LayoutParams((tw - s) / 2, (ih - s) / 2, s, s));
            if (tab.Text.length() > 0) {
                TextView lbl = new TextView(ba.context);
                lbl.setText(tab.Text);
                lbl.setGravity(Gravity.CENTER);
                pnl.addView(lbl, new BALayout.LayoutParams(0, ih, tw, h - ih));
            }
            pnl.setOnClickListener(v -> {
                _setindex(index);
                ba.raiseEvent(this, _eventname + "_tabclick", index);
            });
        }
        return _setindex(_index);
    }

    public B4XViewWrapper.B4XBitmapWrapper _fonttobitmap(String _text, boolean _materialicons, float _fontsize, int _color) {
        return fonticon._fonttobitmap(_text, _materialicons, _fontsize, _color);
    }
}
