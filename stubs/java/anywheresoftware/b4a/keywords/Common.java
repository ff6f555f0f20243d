// Stand-in for the B4A runtime's Common keywords: the built-in subs that generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;

public class Common {
    public static final Object Null = null;
    /** Subs waiting for the Complete of a resumable sub: child sub -> {waiting sub, its BA}. */
    private static final IdentityHashMap<BA.ResumableSub, Object[]> completeWaiters = new IdentityHashMap<BA.ResumableSub, Object[]>();

    public static char Chr(int code) {
        return (char) code;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        View content = ((Activity) ba.context).findViewById(android.R.id.content);
        int width = content == null || content.getWidth() == 0
                ? ba.context.getResources().getDisplayMetrics().widthPixels : content.getWidth();
        return (int) (percentage / 100.0 * width);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        View content = ((Activity) ba.context).findViewById(android.R.id.content);
        int height = content == null || content.getHeight() == 0
                ? ba.context.getResources().getDisplayMetrics().heightPixels : content.getHeight();
        return (int) (percentage / 100.0 * height);
    }

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    /**
     * The format is ignored and every number goes through NumberToString, unlike B4A, which
     * applies a format such as the 1.2 of $1.2{x}.
     */
    public static String SmartStringFormatter(String format, Object value) {
        if (value instanceof Number) {
            return BA.NumberToString(((Number) value).doubleValue());
        }
        return BA.ObjectToString(value);
    }

    /**
     * Only an Intent is accepted here; B4A's StartActivity also takes an activity module or its
     * name, which would fail this cast.
     */
    public static void StartActivity(BA ba, Object activity) {
        Intent intent = (Intent) activity;
        if (!(ba.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ba.context.startActivity(intent);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing is returned and no Msgbox_Result event is raised here, unlike B4A, whose MsgboxAsync
     * returns the dialog and raises Msgbox_Result when a button is pressed.
     */
    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).show();
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return list;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws Exception {
        InputStream in = File.OpenInput(dir, fileName);
        Bitmap b;
        try {
            b = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (keepAspectRatio) {
            float scale = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
            width = Math.max(1, Math.round(b.getWidth() * scale));
            height = Math.max(1, Math.round(b.getHeight() * scale));
        }
        return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Bitmap.createScaledBitmap(b, width, height, true));
    }

    /** Registers rs to be resumed by event; a ResumableSubWrapper as filter waits for that sub's Complete. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof ResumableSubWrapper) {
            completeWaiters.put(((ResumableSubWrapper) senderFilter).getObject(), new Object[] {rs, ba});
        } else {
            ba.addWaiter(event, rs, ba, senderFilter);
        }
    }

    /** Completes rs with value: posted, as the caller waits for it only after the child sub has run. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler.post(new Runnable() {
            public void run() {
                Object[] w = completeWaiters.remove(rs);
                if (w == null) {
                    return;
                }
                try {
                    ((BA.ResumableSub) w[0]).resume((BA) w[1], new Object[] {value});
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }
}
