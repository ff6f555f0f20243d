// Stand-in for the FileProvider B4X class: a shared folder in the app's files and content Uris naming its files.
package com.valranor.boomstore;

import android.net.Uri;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fileprovider extends B4AClass.ImplB4AClass {
    public String _sharedfolder = "";

    public String _initialize(BA _ba) {
        ba = _ba;
        java.io.File folder = new java.io.File(ba.context.getFilesDir(), "shared");
        folder.mkdirs();
        _sharedfolder = folder.getAbsolutePath();
        return "";
    }

    public Uri _getfileuri(String _name) {
        return new Uri.Builder().scheme("content").authority(ba.context.getPackageName() + ".provider")
                .appendPath("shared").appendPath(_name).build();
    }
}
