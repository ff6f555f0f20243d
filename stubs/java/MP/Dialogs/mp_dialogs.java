// Stand-in for the MP Dialogs B4X library: its success, delete and custom dialogs shown as AlertDialogs.
package MP.Dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.util.Locale;

public class mp_dialogs extends B4AClass.ImplB4AClass {
    private String _eventname = "";
    private AlertDialog _dialog = null;
    private TextView _title = null;
    private TextView _text = null;

    public String _initialize(BA _ba, Object _callback, String _event) {
        // _ba is the callback's BA: events are raised on it.
        ba = _ba;
        _eventname = _event.toLowerCase(Locale.ROOT);
        return "";
    }

    public String _successdialog(String _titletext, String _message, String _icon, TypefaceWrapper _icontypeface,
            String _button, TypefaceWrapper _buttontypeface) {
        _build(_titletext, _message, _icon, _icontypeface, null, 0xFF4CAF50);
        _dialog.setButton(DialogInterface.BUTTON_POSITIVE, _button, (DialogInterface.OnClickListener) null);
        _show(_buttontypeface);
        return "";
    }

    public String _deletedialog(String _titletext, String _message, String _icon, TypefaceWrapper _icontypeface,
            String _positive, String _negative, TypefaceWrapper _buttontypeface) {
        _build(_titletext, _message, _icon, _icontypeface, null, 0xFFF44336);
        _buttons(_positive, 1, _negative, 2, "_deletedialog");
        _show(_buttontypeface);
        return "";
    }

    public String _customdialog(int _backcolor, String _titletext, int _titlecolor, String _message, int _textcolor,
            String _icon, TypefaceWrapper _icontypeface, ColorDrawable _iconbackground, int _iconcolor,
            String _button1, int _button1color, int _button1textcolor, String _button2, int _button2color,
            int _button2textcolor, TypefaceWrapper _buttontypeface) {
        _build(_titletext, _message, _icon, _icontypeface, _iconbackground.getObject(), _iconcolor);
        _title.setTextColor(_titlecolor);
        _text.setTextColor(_textcolor);
        _buttons(_button1, 1, _button2, -1, "_customdialog");
        _dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(_backcolor));
        _show(_buttontypeface);
        _colorbutton(_dialog.getButton(DialogInterface.BUTTON_POSITIVE), _button1color, _button1textcolor);
        _colorbutton(_dialog.getButton(DialogInterface.BUTTON_NEGATIVE), _button2color, _button2textcolor);
        return "";
    }

    public boolean _isvisible() {
        return _dialog != null && _dialog.isShowing();
    }

    public String _hidedialogs() {
        if (_isvisible()) {
            _dialog.dismiss();
        }
        return "";
    }

    private void _build(String _titletext, String _message, String _icon, TypefaceWrapper _icontypeface,
            Drawable _iconbackground, int _iconcolor) {
        _hidedialogs();
        Context c = ba.context;
        int pad = Common.DipToCurrent(20);
        TextView glyph = new TextView(c);
        glyph.setText(_icon);
        glyph.setTypeface(_icontypeface.getObject());
        glyph.setTextSize(28);
        glyph.setTextColor(_iconcolor);
        glyph.setGravity(Gravity.CENTER);
        glyph.setBackground(_iconbackground);
        _title = new TextView(c);
        _title.setText(_titletext);
        _title.setTextSize(20);
        _title.setTypeface(Typeface.DEFAULT_BOLD);
        _title.setPadding(pad / 2, 0, 0, 0);
        LinearLayout head = new LinearLayout(c);
        head.setGravity(Gravity.CENTER_VERTICAL);
        head.addView(glyph, Common.DipToCurrent(56), Common.DipToCurrent(56));
        head.addView(_title);
        _text = new TextView(c);
        _text.setText(_message);
        _text.setTextSize(16);
        _text.setPadding(0, pad / 2, 0, 0);
        LinearLayout panel = new LinearLayout(c);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(pad, pad, pad, 0);
        panel.addView(head);
        panel.addView(_text);
        _dialog = new AlertDialog.Builder(c).setView(panel).create();
    }

    private void _buttons(String _first, final int _firstresult, String _second, final int _secondresult, final String _event) {
        _dialog.setButton(DialogInterface.BUTTON_POSITIVE, _first,
                (d, w) -> ba.raiseEvent(this, _eventname + _event, _firstresult));
        _dialog.setButton(DialogInterface.BUTTON_NEGATIVE, _second,
                (d, w) -> ba.raiseEvent(this, _eventname + _event, _secondresult));
    }

    private void _show(TypefaceWrapper _buttontypeface) {
        _dialog.show();
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button b = _dialog.getButton(which);
            if (b != null) {
                b.setTypeface(_buttontypeface.getObject());
            }
        }
    }

    private static void _colorbutton(Button _b, int _color, int _textcolor) {
        _b.setBackgroundColor(_color);
        _b.setTextColor(_textcolor);
    }
}
