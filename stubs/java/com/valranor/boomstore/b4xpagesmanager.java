// Stand-in for the B4XPages library's manager: pages, each with a root panel of the activity's size,
// created on first show, shown and hidden with their Appear / Disappear events, closed with back.
package com.valranor.boomstore;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class b4xpagesmanager {
    /**
     * Pages in this stub switch at once and this value has no effect, whereas B4XPages uses
     * TransitionAnimationDuration to animate the change from one page to the next.
     */
    public int _transitionanimationduration = 0;
    private BA ba;
    private BALayout activityLayout;
    private final HashMap<String, Object> pages = new HashMap<String, Object>();
    private final HashMap<String, B4XViewWrapper> roots = new HashMap<String, B4XViewWrapper>();
    private final ArrayList<String> stack = new ArrayList<String>();

    public void _initialize(BA ba, ActivityWrapper activity) {
        this.ba = ba;
        this.activityLayout = activity.getObject();
        b4xpages._manager = this;
    }

    public void _addpage(String id, Object page) {
        pages.put(id.toLowerCase(Locale.ROOT), page);
    }

    public void _showpage(String id) throws Exception {
        id = id.toLowerCase(Locale.ROOT);
        String top = _gettoppage();
        if (id.equals(top)) {
            return;
        }
        if (top != null) {
            roots.get(top).setVisible(false);
            raise(top, "B4XPage_Disappear");
        }
        stack.remove(id);
        stack.add(id);
        B4XViewWrapper root = roots.get(id);
        if (root == null) {
            BALayout panel = new BALayout(ba.context);
            activityLayout.addView(panel, new BALayout.LayoutParams(0, 0, activityLayout.getWidth(), activityLayout.getHeight()));
            root = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panel);
            roots.put(id, root);
            raise(id, "B4XPage_Created", root);
        }
        root.setVisible(true);
        ((BALayout) root.getObject()).bringToFront();
        raise(id, "B4XPage_Appear");
    }

    public Object _getpage(String id) {
        return pages.get(id.toLowerCase(Locale.ROOT));
    }

    public String _gettoppage() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Back: the top page's close request decides; on true the page closes. */
    public void _handlebackkey() throws Exception {
        final String top = _gettoppage();
        if (top == null) {
            return;
        }
        Object answer = raise(top, "B4XPage_CloseRequest");
        if (answer instanceof Common.ResumableSubWrapper) {
            Common.WaitFor("complete", ba, new BA.ResumableSub() {
                public void resume(BA ba, Object[] result) throws Exception {
                    if (result[0] == null || BA.ObjectToBoolean(result[0])) {
                        _closepage(top);
                    }
                }
            }, answer);
        } else if (answer == null || BA.ObjectToBoolean(answer)) {
            _closepage(top);
        }
    }

    public void _closepage(String id) throws Exception {
        if (stack.size() <= 1) {
            ((Activity) ba.context).finish();
            return;
        }
        stack.remove(id);
        roots.get(id).setVisible(false);
        raise(id, "B4XPage_Disappear");
        String below = _gettoppage();
        roots.get(below).setVisible(true);
        raise(below, "B4XPage_Appear");
    }

    /** Hands an activity event (resume, permission result) on to every created page. */
    public void _raiseeventonpages(String event, Object... params) {
        for (String id : new ArrayList<String>(roots.keySet())) {
            raise(id, event, params);
        }
    }

    private Object raise(String id, String event, Object... params) {
        return ((B4AClass) pages.get(id)).getBA().raiseEvent2(null, true, event, false, params);
    }
}
