// Stand-in for the NB6 notification builder B4X class: a notification on its channel opening an activity.
package com.valranor.boomstore;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class nb6 extends B4AClass.ImplB4AClass {
    private String _channelid = "";
    private Bitmap _icon = null;
    private Notification.BigTextStyle _style = null;

    public nb6 _initialize(BA _ba, String _id, String _name, String _importance) {
        ba = _ba;
        _channelid = _id;
        if (Build.VERSION.SDK_INT >= 26) {
            int importance;
            switch (_importance) {
                case "HIGH":
                    importance = NotificationManager.IMPORTANCE_HIGH;
                    break;
                case "LOW":
                    importance = NotificationManager.IMPORTANCE_LOW;
                    break;
                case "MIN":
                    importance = NotificationManager.IMPORTANCE_MIN;
                    break;
                default:
                    importance = NotificationManager.IMPORTANCE_DEFAULT;
            }
            ((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel(_id, _name, importance));
        }
        return this;
    }

    public nb6 _smallicon(CanvasWrapper.BitmapWrapper _bitmap) {
        _icon = _bitmap.getObject();
        return this;
    }

    public nb6 _bigtextstyle(String _title, CharSequence _summary, String _text) {
        _style = new Notification.BigTextStyle().setBigContentTitle(_title).setSummaryText(_summary).bigText(_text);
        return this;
    }

    public NotificationWrapper _build(String _title, String _content, String _tag, Object _activity) {
        Context c = ba.context;
        Notification.Builder b = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(c, _channelid) : new Notification.Builder(c);
        if (_icon != null) {
            b.setSmallIcon(Icon.createWithBitmap(_icon));
        } else {
            b.setSmallIcon(c.getApplicationInfo().icon);
        }
        // The tag is not used by this stand-in.
        Intent in = new Intent(c, (Class<?>) _activity);
        b.setContentTitle(_title).setContentText(_content).setStyle(_style).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(c, 0, in, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), b.build());
    }
}
