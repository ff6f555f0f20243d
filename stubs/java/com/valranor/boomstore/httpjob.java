// Stand-in for the HttpUtils2 library's HttpJob class: one HTTP GET on a background thread, then JobDone.
package com.valranor.boomstore;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httpjob extends B4AClass.ImplB4AClass {
    public boolean _success = false;
    public String _errormessage = "";

    public String _initialize(BA _ba, String _name, Object _target) {
        // _ba is the target's BA: JobDone is raised on it.
        ba = _ba;
        return "";
    }

    public String _download(final String _link) {
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(_link).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                int code = conn.getResponseCode();
                if (code / 100 == 2) {
                    try (InputStream in = conn.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        while (in.read(buffer) > 0) {
                        }
                    }
                    _success = true;
                } else {
                    _errormessage = code + " " + conn.getResponseMessage();
                }
            } catch (IOException e) {
                _success = false;
                _errormessage = e.toString();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            ba.raiseEvent(this, "jobdone", this);
        }).start();
        return "";
    }

    public String _release() {
        // Nothing to free: the response body is read and not kept.
        return "";
    }
}
