/*
 * Service whose only work is to create the shared file provider once, when it is created, and keep
 * it in a static field that other code reads. Start commands do nothing, and the service is not
 * sticky and cannot be bound.
 */
package com.valranor.boomstore;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

public class starter extends Service {
    /**
     * This is null until onCreate has run.
     */
    public static fileprovider _provider = null;
    public BA processBA;

    @Override
    public void onCreate() {
        super.onCreate();
        processBA = new BA(this, this, null, "com.valranor.boomstore.starter");
        _service_create();
    }

    public String _service_create() {
        _provider = new fileprovider();
        _provider._initialize(processBA);
        return "";
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
