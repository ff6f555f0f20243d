// Stand-in for the CustomProgressDialog B4X library: a centred panel with a spinner and a text over a panel.
package njdude.custom.progressdialog;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class customprogressdialog extends B4AClass.ImplB4AClass {
    private BALayout _parent = null;
    private LinearLayout _panel = null;
    private TextView _label = null;
    private int _width = 0;

    // The size factors, texts, style and last flag of the library are not used by this stand-in.
    public String _initialize(BA _ba, ActivityWrapper _activity, int _w, double _d1, double _d2, String _s1,
            String _s2, int _backcolor, int _color, String _style, boolean _b) {
        _hide();
        ba = _ba;
        _parent = _activity.getObject();
        _width = _w;
        int pad = Common.DipToCurrent(20);
        ProgressBar spinner = new ProgressBar(ba.context);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(_color));
        _label = new TextView(ba.context);
        _label.setGravity(Gravity.CENTER);
        _label.setPadding(0, pad / 2, 0, 0);
        _panel = new LinearLayout(ba.context);
        _panel.setOrientation(LinearLayout.VERTICAL);
        _panel.setGravity(Gravity.CENTER);
        _panel.setPadding(pad, pad, pad, pad);
        _panel.setBackgroundColor(_backcolor);
        _panel.setClickable(true);
        _panel.addView(spinner);
        _panel.addView(_label);
        return "";
    }

    public String _show(String _text, int _textcolor) {
        _label.setText(_text);
        _label.setTextColor(_textcolor);
        if (_panel.getParent() == null) {
            _panel.measure(View.MeasureSpec.makeMeasureSpec(_width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            int h = _panel.getMeasuredHeight();
            _parent.addView(_panel, new BALayout.LayoutParams((_parent.getWidth() - _width) / 2,
                    (_parent.getHeight() - h) / 2, _width, h));
        }
        return "";
    }

    public String _hide() {
        if (_panel != null && _panel.getParent() != null) {
            _parent.removeView(_panel);
        }
        return "";
    }
}
