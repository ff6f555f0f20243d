// Stand-in for the B4A runtime's B4XView: a wrapped Android view with B4A's absolute positions,
// its layouts (LoadLayout) and the XUI helpers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    protected View view() {
        return (View) getObject();
    }

    /** Called when a layout binds the view to a field: views that raise events hook them here. */
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
    }

    public int getLeft() {
        BALayout.LayoutParams lp = params();
        return lp != null ? lp.left : view().getLeft();
    }

    public int getTop() {
        BALayout.LayoutParams lp = params();
        return lp != null ? lp.top : view().getTop();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : view().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : view().getHeight();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        lp.height = height;
        view().setLayoutParams(lp);
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setText(CharSequence text) {
        ((TextView) view()).setText(text);
    }

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public void setTextColor(int color) {
        ((TextView) view()).setTextColor(color);
    }

    /**
     * The duration is ignored and the view jumps to its new place, unlike B4A, which animates the
     * change over duration milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        view().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** Inflates res/layout/name.xml to this panel's size and binds its tagged views to ba's target. */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        ViewGroup panel = (ViewGroup) getObject();
        // The views come from an Android XML resource, unlike B4A, which loads a designer .bal
        // file from the assets.
        int id = ba.context.getResources().getIdentifier(layoutFile.toLowerCase(Locale.ROOT), "layout", ba.context.getPackageName());
        FrameLayout holder = new FrameLayout(ba.context);
        ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, holder, false);
        holder.addView(root);
        holder.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
        holder.layout(0, 0, getWidth(), getHeight());
        ArrayList<View> views = new ArrayList<View>();
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            BALayout.LayoutParams lp = new BALayout.LayoutParams(v.getLeft(), v.getTop(), v.getWidth(), v.getHeight());
            root.removeViewAt(0);
            panel.addView(v, lp);
            views.add(v);
        }
        for (View v : views) {
            bind(v, ba);
        }
    }

    private static void bind(View v, BA ba) throws Exception {
        if (v.getTag() instanceof String) {
            String name = ((String) v.getTag()).toLowerCase(Locale.ROOT);
            Field f = ba.eventsTarget.getClass().getField("_" + name);
            Object value = f.get(ba.eventsTarget);
            if (value == null) {
                value = f.getType().newInstance();
                f.set(ba.eventsTarget, value);
            }
            if (value instanceof B4XViewWrapper) {
                ((B4XViewWrapper) value).setObject(v);
                ((B4XViewWrapper) value).innerInitialize(ba, name, true);
            } else {
                B4XViewWrapper base = new B4XViewWrapper();
                base.setObject(v);
                for (Method m : value.getClass().getMethods()) {
                    if (m.getName().equals("_initialize")) {
                        m.invoke(value, ba, ba.eventsTarget, name);
                    }
                }
                for (Method m : value.getClass().getMethods()) {
                    if (m.getName().equals("_designercreateview")) {
                        m.invoke(value, base, null, null);
                    }
                }
            }
        }
        if (v instanceof ViewGroup && !(v.getTag() instanceof String)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                bind(((ViewGroup) v).getChildAt(i), ba);
            }
        }
    }

    public static class XUI {
        public static int Color_RGB(int r, int g, int b) {
            return Color.rgb(r, g, b);
        }

        public static int Color_ARGB(int a, int r, int g, int b) {
            return Color.argb(a, r, g, b);
        }

        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
            InputStream in = File.OpenInput(dir, fileName);
            try {
                return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), BitmapFactory.decodeStream(in));
            } finally {
                in.close();
            }
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }
}
