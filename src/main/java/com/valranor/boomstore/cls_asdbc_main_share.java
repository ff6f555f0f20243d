/*
 * Builds a bottom share card that sits on a dimmed full-screen overlay, fills it with the app's
 * label and version, and starts the system share chooser with a short sentence about the app. The
 * call order matters: _initialize stores the BA, then _create_asdbc_main builds the views without
 * attaching them, then _color_asdbc_main may style them, and then _show_asdbc_main attaches the
 * overlay to the parent. Tapping the overlay, or sending the share, removes the overlay again
 * through _hide_asdbc_main. All fields are set by _create_asdbc_main and are read by every later
 * call.
 */
package com.valranor.boomstore;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class cls_asdbc_main_share extends B4AClass.ImplB4AClass {
    /**
     * The parent is kept from creation so that show and hide attach the overlay to the same view
     * and detach it from that view.
     */
    public B4XViewWrapper _parent = null;
    public B4XViewWrapper _background = null;
    public B4XViewWrapper _card = null;
    public TextView _title = null;
    public TextView _appname = null;
    public TextView _sharebutton = null;

    /**
     * Only the BA is stored here, but _create_asdbc_main and _addlabel need ba.context, so this
     * call must come first.
     */
    public Object _initialize(BA _ba) throws Exception {
        ba = _ba;
        return this;
    }

    // The card at the bottom of the parent, over a dimmed background that closes it when tapped.
    public String _create_asdbc_main(B4XViewWrapper _parent1, int _width, int _height) throws Exception {
        _parent = _parent1;
        _background = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new BALayout(ba.context));
        // An alpha of 120 out of 255 darkens the screen behind the card to a little under half.
        _background.setColor(B4XViewWrapper.XUI.Color_ARGB(120, 0, 0, 0));
        ((View) _background.getObject()).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                _hide_asdbc_main();
            }
        });
        // The card is made clickable so that a tap on it is consumed there and does not fall
        // through to the overlay, which would close the sheet.
        _card = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new BALayout(ba.context));
        ((View) _card.getObject()).setClickable(true);
        // The requested size is clamped to the parent. With a 1080×1920 parent and a request of
        // 1200×600, the width becomes 1080 and the card sits at left 0 and top 1320, flush with
        // the bottom.
        int width = Math.min(_width, _parent.getWidth());
        int height = Math.min(_height, _parent.getHeight());
        // The card goes into the overlay, not the parent, so nothing shows until _show_asdbc_main
        // adds the overlay.
        _background.AddView((View) _card.getObject(), (_parent.getWidth() - width) / 2, _parent.getHeight() - height, width, height);
        _title = _addlabel("Partager " + B4AApplication.getLabelName(), 0, width, Common.DipToCurrent(50), 18);
        _appname = _addlabel(B4AApplication.getLabelName() + " - " + B4AApplication.getVersionName(),
                Common.DipToCurrent(70), width, Common.DipToCurrent(40), 16);
        // The button's top is measured up from the card's bottom edge. A card less than 80dip tall
        // gives it a negative top.
        _sharebutton = _addlabel("Partager", height - Common.DipToCurrent(80), width, Common.DipToCurrent(50), 16);
        _sharebutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                _share();
            }
        });
        return "";
    }

    /**
     * Each label is inset 20dip on both sides, so it is _width minus 40dip wide. _card must
     * already exist.
     */
    public TextView _addlabel(String _text, int _top, int _width, int _height, float _size) throws Exception {
        TextView lbl = new TextView(ba.context);
        lbl.setText(_text);
        lbl.setTextSize(_size);
        lbl.setGravity(Gravity.CENTER);
        int margin = Common.DipToCurrent(20);
        _card.AddView(lbl, margin, _top, _width - 2 * margin, _height);
        return lbl;
    }

    /**
     * This only works after _create_asdbc_main, because it styles the labels built there. The
     * button swaps the two colours: it uses the text colour as its fill and the card colour as its
     * text.
     */
    public String _color_asdbc_main(int _cardcolor, int _textcolor, int _headercolor, int _headertextcolor) {
        _card.setColor(_cardcolor);
        _appname.setTextColor(_textcolor);
        _title.setBackgroundColor(_headercolor);
        _title.setTextColor(_headertextcolor);
        _sharebutton.setBackgroundColor(_textcolor);
        _sharebutton.setTextColor(_cardcolor);
        return "";
    }

    public String _show_asdbc_main() {
        // The overlay is sized to the parent at the moment it is shown, not at creation, so it
        // matches the parent's current size.
        _parent.AddView((View) _background.getObject(), 0, 0, _parent.getWidth(), _parent.getHeight());
        return "";
    }

    public String _hide_asdbc_main() {
        ((ViewGroup) _parent.getObject()).removeView((View) _background.getObject());
        return "";
    }

    /**
     * The card is hidden before the chooser starts. Any exception is written to the log under
     * "2share" instead of being thrown, and the method returns "" in both cases.
     */
    public String _share() {
        try {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, "Salut ! J'utilise " + B4AApplication.getLabelName() + " - "
                    + B4AApplication.getVersionName() + ".");
            _hide_asdbc_main();
            Common.StartActivity(ba, Intent.createChooser(send, B4AApplication.getLabelName()));
        } catch (Exception e) {
            Common.LogImpl("2share", BA.ObjectToString(e), 0);
        }
        return "";
    }
}
