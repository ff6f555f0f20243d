// Stand-in for the B4X library ASMsgBox: a box (header, icon, text, three buttons) on a parent, raising Result(value).
package com.valranor.boomstore;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class asmsgbox extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase = null;
    private String _eventname = "";
    private BALayout _box, _header, _bottom;
    private ImageView _icon;
    private TextView _headertext, _closebutton, _body;
    private boolean _dragenabled = false;
    private float _dragx, _dragy;
    private static final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = _ba;
        this._eventname = _eventname;
        return "";
    }

    public String _designercreateview(B4XViewWrapper _base, Object _lbl, Object _props) {
        _mbase = _base;
        return "";
    }

    /** Builds the box (width and height in dip, at most the parent's size) on the parent, hidden. */
    public String _initializewithoutdesigner(B4XViewWrapper _parent, int _color, boolean _headervisible,
            boolean _bottomvisible, boolean _iconvisible, int _width, int _height) {
        if (_box != null && _box.getParent() != null) {
            ((BALayout) _box.getParent()).removeView(_box);
        }
        int w = Math.min(Common.DipToCurrent(_width), _parent.getWidth());
        int h = Math.min(Common.DipToCurrent(_height), _parent.getHeight());
        int hh = Common.DipToCurrent(50), s = Common.DipToCurrent(64), pad = Common.DipToCurrent(10);
        _box = new BALayout(ba.context);
        _box.setBackgroundColor(_color);
        _box.setVisibility(View.GONE);
        _box.setClickable(true);
        _parent.AddView(_box, 0, 0, w, h);
        _mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _box);
        _header = new BALayout(ba.context);
        _header.setVisibility(_headervisible ? View.VISIBLE : View.GONE);
        _box.addView(_header, new BALayout.LayoutParams(0, 0, w, hh));
        _headertext = _newlabel("", 18);
        _header.addView(_headertext, new BALayout.LayoutParams(pad, 0, w - hh - pad, hh));
        _closebutton = _newlabel("\u00d7", 24);
        _closebutton.setOnClickListener(v -> _raiseresult(CANCEL));
        _header.addView(_closebutton, new BALayout.LayoutParams(w - hh, 0, hh, hh));
        _header.setOnTouchListener((v, e) -> _ondrag(e));
        _icon = new ImageView(ba.context);
        _icon.setVisibility(_iconvisible ? View.VISIBLE : View.GONE);
        _box.addView(_icon, new BALayout.LayoutParams((w - s) / 2, hh + pad, s, s));
        _body = _newlabel("", 16);
        _body.setGravity(Gravity.CENTER_HORIZONTAL);
        _box.addView(_body, new BALayout.LayoutParams(pad, hh + s + 2 * pad, w - 2 * pad, Math.max(0, h - 2 * hh - s - 3 * pad)));
        _bottom = new BALayout(ba.context);
        _bottom.setVisibility(_bottomvisible ? View.VISIBLE : View.GONE);
        _box.addView(_bottom, new BALayout.LayoutParams(0, h - hh, w, hh));
        return "";
    }

    private TextView _newlabel(String text, int size) {
        TextView lbl = new TextView(ba.context);
        lbl.setText(text);
        lbl.setTextSize(size);
        lbl.setTextColor(Colors.White);
        lbl.setGravity(Gravity.CENTER);
        return lbl;
    }

    private void _raiseresult(int value) {
        ba.raiseEvent(this, _eventname + "_result", value);
    }

    /** Moves the box with a finger on its header while dragging is enabled. */
    private boolean _ondrag(MotionEvent e) {
        if (!_dragenabled) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) _box.getLayoutParams();
            lp.left += Math.round(e.getRawX() - _dragx);
            lp.top += Math.round(e.getRawY() - _dragy);
            _box.setLayoutParams(lp);
        }
        _dragx = e.getRawX();
        _dragy = e.getRawY();
        return true;
    }

    public String _icon_border_width(int _width) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setStroke(Common.DipToCurrent(_width), Colors.White);
        _icon.setBackground(d);
        int p = Common.DipToCurrent(_width) * 2;
        _icon.setPadding(p, p, p, p);
        return "";
    }

    public String _setbottomcolor(int _color) {
        _bottom.setBackgroundColor(_color);
        return "";
    }

    public String _setheadercolor(int _color) {
        _header.setBackgroundColor(_color);
        return "";
    }

    /** The three buttons: the first closes (neither value), the second is negative, the third positive. */
    public String _initializebottom(String _button1, String _button2, String _button3) {
        _bottom.removeAllViews();
        String[] texts = {_button1, _button2, _button3};
        int[] values = {CANCEL, NEGATIVE, POSITIVE};
        int w = _bottom.getLayoutParams().width, h = _bottom.getLayoutParams().height;
        for (int i = 0; i < 3; i++) {
            final int value = values[i];
            TextView btn = _newlabel(texts[i], 15);
            btn.setOnClickListener(v -> _raiseresult(value));
            _bottom.addView(btn, new BALayout.LayoutParams(i * w / 3, 0, (i + 1) * w / 3 - i * w / 3, h));
        }
        return "";
    }

    public boolean _getdragabletop() {
        return true;
    }

    public String _setenabledrag(boolean _enabled) {
        _dragenabled = _enabled;
        return "";
    }

    public String _icon_set_icon(B4XViewWrapper.B4XBitmapWrapper _bitmap) {
        _icon.setImageBitmap(_bitmap.getObject());
        return "";
    }

    public String _centerdialog(B4XViewWrapper _parent) {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) _box.getLayoutParams();
        lp.left = (_parent.getWidth() - lp.width) / 2;
        lp.top = (_parent.getHeight() - lp.height) / 2;
        _box.setLayoutParams(lp);
        return "";
    }

    public String _setclosebuttonvisible(boolean _visible) {
        _closebutton.setVisibility(_visible ? View.VISIBLE : View.GONE);
        return "";
    }

    public String _setheader_text(String _text) {
        _headertext.setText(_text);
        return "";
    }

    public String _showwithtext(String _text, boolean _animated) {
        _body.setText(_text);
        _box.setVisibility(View.VISIBLE);
        _box.bringToFront();
        return "";
    }

    public int _getpositive() {
        return POSITIVE;
    }

    public int _getnegative() {
        return NEGATIVE;
    }

    /** Hides the box; the returned sub completes with true. */
    public Common.ResumableSubWrapper _close(boolean _animated) {
        BA.ResumableSub rs = new BA.ResumableSub() {
            public void resume(BA ba, Object[] result) {
            }
        };
        if (_box != null) {
            _box.setVisibility(View.GONE);
        }
        Common.ReturnFromResumableSub(rs, true);
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
    }
}
