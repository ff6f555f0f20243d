/*
 * Settings page with two rows of colour swatches, one for the action menu and one for text and
 * icons. Each row ends in a wider "default" swatch that has value 0. A tap stores the chosen value
 * in a public field and calls _mark, which redraws the check mark on every swatch in both rows. A
 * swatch's value lives in its view tag, and _mark and _marktext compare that tag with the fields.
 */
package com.valranor.boomstore;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class datapage extends B4AClass.ImplB4AClass {
    /**
     * This is static, so the sub table is loaded by reflection only for the first instance, and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * The BA is built only on the first call. "class_globals" is raised on every call, though, and
     * it resets all fields, the chosen colours included.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valranor.boomstore.datapage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public B4XViewWrapper _root = null;
    public int _actionmenucolor = 0;
    public int _texte_iconecolor = 0;
    /**
     * The two arrays are the presets for the two rows. The last menu colour is dark, and its
     * partner in the text row is white.
     */
    public int[] _menucolors = null;
    public int[] _textcolors = null;
    public ArrayList<TextView> _menuchoices = null;
    public ArrayList<TextView> _textchoices = null;

    public String _class_globals() throws Exception {
        _root = new B4XViewWrapper();
        _actionmenucolor = 0;
        _texte_iconecolor = 0;
        _menucolors = new int[] {B4XViewWrapper.XUI.Color_RGB(227, 242, 253), B4XViewWrapper.XUI.Color_RGB(232, 245, 233),
                B4XViewWrapper.XUI.Color_RGB(255, 243, 224), B4XViewWrapper.XUI.Color_RGB(42, 49, 55)};
        _textcolors = new int[] {B4XViewWrapper.XUI.Color_RGB(0, 100, 201), B4XViewWrapper.XUI.Color_RGB(46, 125, 50),
                B4XViewWrapper.XUI.Color_RGB(198, 40, 40), Colors.White};
        _menuchoices = new ArrayList<TextView>();
        _textchoices = new ArrayList<TextView>();
        return "";
    }

    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Labels sit at 20dip and 120dip and the 44dip-tall rows at 50dip and 150dip, so each row
     * falls between its label and the next one. _mark runs last and ticks the "default" swatches,
     * because both fields start at 0.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _root = _root1;
        _root.setColor(Colors.White);
        _addlabel("Couleur du menu", Common.DipToCurrent(20));
        _addrow(_menucolors, _menuchoices, true, Common.DipToCurrent(50));
        _addlabel("Couleur du texte et des ic\u00f4nes", Common.DipToCurrent(120));
        _addrow(_textcolors, _textchoices, false, Common.DipToCurrent(150));
        _mark();
        return "";
    }

    /**
     * The label spans the root's width minus 15dip on each side, so the root must already have its
     * size.
     */
    public String _addlabel(String _text, int _top) throws Exception {
        TextView lbl = new TextView(ba.context);
        lbl.setText(_text);
        lbl.setTextColor(Colors.Black);
        lbl.setTextSize(16);
        _root.AddView(lbl, Common.DipToCurrent(15), _top, _root.getWidth() - Common.DipToCurrent(30), Common.DipToCurrent(30));
        return "";
    }

    // A row of colour choices then "Par défaut" (0); a tap sets the colour that apppage reads on B4XPage_Appear.
    public String _addrow(int[] _colors, ArrayList<TextView> _choices, final boolean _menu, int _top) throws Exception {
        int size = Common.DipToCurrent(44);
        // The loop runs once more than there are colours, and that extra pass makes the value-0
        // default swatch. With 4 colours there are 5 swatches, whose left edges are 15 + i×52dip
        // (15, 67, 119, 171, 223), and the last one is 88dip wide.
        for (int i = 0; i <= _colors.length; i++) {
            final int value = i < _colors.length ? _colors[i] : 0;
            TextView choice = new TextView(ba.context);
            choice.setGravity(Gravity.CENTER);
            // The tag keeps the value so that _mark can find the current swatch without another
            // lookup table.
            choice.setTag(value);
            ColorDrawable _cd = new ColorDrawable();
            // The default swatch has no colour of its own, so it is drawn light gray. Every swatch
            // gets a 1dip gray border.
            _cd.Initialize2(value != 0 ? value : Colors.LightGray, 0, Common.DipToCurrent(1), Colors.Gray);
            choice.setBackground(_cd.getObject());
            // Dark swatches (luminance below 0.5) get white text so the check mark stays readable.
            // Value 0 always gets black text on its gray.
            choice.setTextColor(value != 0 && Color.luminance(value) < 0.5f ? Colors.White : Colors.Black);
            choice.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (_menu) {
                        _actionmenucolor = value;
                    } else {
                        _texte_iconecolor = value;
                    }
                    _mark();
                }
            });
            // The swatch is added to the list that _mark walks. Each call to _addrow adds to its
            // list; nothing clears it.
            _choices.add(choice);
            int width = value == 0 ? size * 2 : size;
            _root.AddView(choice, Common.DipToCurrent(15) + i * (size + Common.DipToCurrent(8)), _top, width, size);
        }
        return "";
    }

    public String _mark() {
        for (TextView choice : _menuchoices) {
            // The Integer tag is unboxed before ==, so this compares values. A stored colour that
            // matches no swatch leaves the whole row unmarked.
            _marktext(choice, (Integer) choice.getTag() == _actionmenucolor);
        }
        for (TextView choice : _textchoices) {
            _marktext(choice, (Integer) choice.getTag() == _texte_iconecolor);
        }
        return "";
    }

    public String _marktext(TextView _choice, boolean _current) {
        // Only the default swatch carries a caption. The current swatch gets a "✓ " prefix, so a
        // coloured swatch shows just the tick.
        String text = (Integer) _choice.getTag() == 0 ? "Par d\u00e9faut" : "";
        _choice.setText(_current ? "\u2713 " + text : text);
        return "";
    }
}
