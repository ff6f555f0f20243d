/*
 * Launcher activity that hosts the B4XPages. In onCreate it builds a BALayout as content, starts
 * the starter service and waits for the first sized layout before raising activity_create. That
 * event creates the pages manager, adds an apppage under "MainPage" and shows it. Resume, back key
 * and permission results are each raised as B4A events, and the event handlers pass them to the
 * pages manager, but only once that manager exists.
 */
package com.valranor.boomstore;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class main extends Activity {
    /**
     * This is static, so the sub table used to dispatch raised events by name is loaded only once
     * per process.
     */
    private static HashMap<String, Method> htSubs;
    public static main mostCurrent;
    public BA activityBA;
    public ActivityWrapper _activity = null;
    public b4xpagesmanager _pagesmanager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Other code can reach the live activity through mostCurrent, which is replaced on every
        // onCreate.
        mostCurrent = this;
        activityBA = new BA(this, this, htSubs, "com.valranor.boomstore.main");
        if (htSubs == null) {
            activityBA.loadHtSubs(this.getClass());
            htSubs = activityBA.htSubs;
        }
        final BALayout layout = new BALayout(this);
        setContentView(layout);
        _activity = AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), layout);
        // The starter service creates the file provider that the download and install flow uses.
        startService(new Intent(this, starter.class));
        // The pages take the activity's size: create them once the first layout has given it.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Passes made before the layout has a width are skipped. The null check means a
                // later layout pass cannot build a second pages manager.
                if (layout.getWidth() > 0 && _pagesmanager == null) {
                    layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    activityBA.raiseEvent(null, "activity_create", true);
                }
            }
        });
    }

    /**
     * The manager must be initialised before the page is added and shown, because _addpage and
     * _showpage go through it.
     */
    public String _activity_create(boolean _firsttime) throws Exception {
        _pagesmanager = new b4xpagesmanager();
        _pagesmanager._initialize(activityBA, _activity);
        apppage page = new apppage();
        page._initialize(activityBA);
        b4xpages._addpage(activityBA, "MainPage", page);
        b4xpages._showpage(activityBA, "MainPage");
        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs before the first layout pass, while _pagesmanager is still null, so
        // _activity_resume checks for it.
        activityBA.raiseEvent(null, "activity_resume");
    }

    public String _activity_resume() throws Exception {
        if (_pagesmanager != null) {
            _pagesmanager._raiseeventonpages("Activity_Resume");
        }
        return "";
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // The superclass is never called, so the activity does not finish on its own. The pages
        // manager decides what back does.
        activityBA.raiseEvent(null, "activity_keypress", android.view.KeyEvent.KEYCODE_BACK);
    }

    public boolean _activity_keypress(int _keycode) throws Exception {
        if (_pagesmanager != null) {
            // Returning true reports the key as handled, whatever the manager did with it.
            _pagesmanager._handlebackkey();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One event is raised per permission. A missing grant result counts as denied.
        for (int i = 0; i < permissions.length; i++) {
            activityBA.raiseEvent(null, "activity_permissionresult", permissions[i],
                    grantResults.length > i && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
    }

    public String _activity_permissionresult(String _permission, boolean _result) throws Exception {
        if (_pagesmanager != null) {
            _pagesmanager._raiseeventonpages("B4XPage_PermissionResult", _permission, _result);
        }
        return "";
    }

    public static Class<?> getObject() {
        return main.class;
    }
}
