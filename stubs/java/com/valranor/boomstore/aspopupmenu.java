// Stand-in for the B4X library ASPopupMenu: text items over a dimmed background, with a triangle, raising ItemClicked(index, tag).
package com.valranor.boomstore;

import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;

public class aspopupmenu extends B4AClass.ImplB4AClass {
    private B4XViewWrapper _parent;
    private String _eventname = "";
    private float _cornerradius, _itemheight;
    private int _backgroundcolor;
    private boolean _showtriangle;
    private _aspm_itemlabelproperties _itemlabelproperties;
    private _aspm_triangleproperties _triangleproperties;
    private ArrayList<Object[]> _items;
    private BALayout _background;

    public static class _aspm_itemlabelproperties {
        public int ItemBackgroundColor = Colors.White;
        public int TextColor = Colors.Black;
        public String TextAlignment_Horizontal = "CENTER";
        public float LeftRightPadding = 0;
    }

    public static class _aspm_triangleproperties {
        public int Color = Colors.White;
        public float Left = 0;
        public float Width = Common.DipToCurrent(20);
        public float Height = Common.DipToCurrent(10);
    }

    /** Starts a fresh menu with no items on the parent. */
    public String _initialize(BA _ba, B4XViewWrapper _parent, Object _callback, String _eventname) {
        _close();
        ba = _ba;
        this._parent = _parent;
        this._eventname = _eventname;
        _cornerradius = 0;
        _itemheight = Common.DipToCurrent(40);
        _backgroundcolor = 0;
        _showtriangle = false;
        _itemlabelproperties = new _aspm_itemlabelproperties();
        _triangleproperties = new _aspm_triangleproperties();
        _items = new ArrayList<Object[]>();
        return "";
    }

    public String _setmenucornerradius(float _radius) {
        _cornerradius = _radius;
        return "";
    }

    public String _setbackgroundpanelcolor(int _color) {
        _backgroundcolor = _color;
        return "";
    }

    public String _setshowtriangle(boolean _show) {
        _showtriangle = _show;
        return "";
    }

    public _aspm_itemlabelproperties _getitemlabelproperties() {
        return _itemlabelproperties;
    }

    public _aspm_triangleproperties _gettriangleproperties() {
        return _triangleproperties;
    }

    public String _getorientationhorizontal_left() {
        return "LEFT";
    }

    public String _setitemheight(float _height) {
        _itemheight = _height;
        return "";
    }

    public String _addmenuitem(String _text, Object _tag) {
        _items.add(new Object[] {_text, _tag});
        return "";
    }

    /** Shows the background and the menu (scrolling when it is taller than the room left) at left, top. */
    public String _openmenuadvanced(float _left, float _top, float _width) {
        _close();
        _aspm_itemlabelproperties p = _itemlabelproperties;
        _background = new BALayout(ba.context);
        _background.setBackgroundColor(_backgroundcolor);
        _background.setOnClickListener(v -> _close());
        _parent.AddView(_background, 0, 0, _parent.getWidth(), _parent.getHeight());
        int left = Math.round(_left), top = Math.round(_top), w = Math.round(_width);
        if (_showtriangle) {
            _aspm_triangleproperties t = _triangleproperties;
            Path path = new Path();
            path.moveTo(0, t.Height);
            path.lineTo(t.Width / 2, 0);
            path.lineTo(t.Width, t.Height);
            path.close();
            ShapeDrawable d = new ShapeDrawable(new PathShape(path, t.Width, t.Height));
            d.getPaint().setColor(t.Color);
            View triangle = new View(ba.context);
            triangle.setBackground(d);
            _background.addView(triangle, new BALayout.LayoutParams(left + Math.round(t.Left), top - Math.round(t.Height),
                    Math.round(t.Width), Math.round(t.Height)));
        }
        LinearLayout list = new LinearLayout(ba.context);
        list.setOrientation(LinearLayout.VERTICAL);
        int gravity = "LEFT".equals(p.TextAlignment_Horizontal) ? Gravity.LEFT
                : "RIGHT".equals(p.TextAlignment_Horizontal) ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        for (int i = 0; i < _items.size(); i++) {
            final int index = i;
            final Object tag = _items.get(i)[1];
            TextView item = new TextView(ba.context);
            item.setText((String) _items.get(i)[0]);
            item.setTextColor(p.TextColor);
            item.setBackgroundColor(p.ItemBackgroundColor);
            item.setGravity(gravity | Gravity.CENTER_VERTICAL);
            item.setPadding(Math.round(p.LeftRightPadding), 0, Math.round(p.LeftRightPadding), 0);
            item.setOnClickListener(v -> {
                _close();
                ba.raiseEvent(this, _eventname + "_itemclicked", index, tag);
            });
            list.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(_itemheight)));
        }
        ScrollView menu = new ScrollView(ba.context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(p.ItemBackgroundColor);
        shape.setCornerRadius(_cornerradius);
        menu.setBackground(shape);
        menu.setClipToOutline(true);
        menu.addView(list);
        int h = Math.min(Math.round(_items.size() * _itemheight), Math.max(0, _parent.getHeight() - top));
        _background.addView(menu, new BALayout.LayoutParams(left, top, w, h));
        return "";
    }

    private void _close() {
        if (_background != null && _background.getParent() != null) {
            ((BALayout) _background.getParent()).removeView(_background);
        }
        _background = null;
    }
}
