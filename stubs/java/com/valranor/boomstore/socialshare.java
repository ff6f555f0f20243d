// Stand-in for the B4X class SocialShare: only its initialisation, the one member the app calls.
package com.valranor.boomstore;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class socialshare extends B4AClass.ImplB4AClass {
    public String _initialize(BA _ba, Object _callback, Object _parent) {
        ba = _ba;
        return "";
    }
}
