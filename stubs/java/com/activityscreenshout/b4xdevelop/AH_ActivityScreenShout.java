// Stand-in for the AH_ActivityScreenShout library: allows or forbids screenshots of the activity (FLAG_SECURE).
package com.activityscreenshout.b4xdevelop;

import android.app.Activity;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

public class AH_ActivityScreenShout {
    public void IsScreenShotAvailable(BA ba, boolean available) {
        if (available) {
            ((Activity) ba.context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            ((Activity) ba.context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
