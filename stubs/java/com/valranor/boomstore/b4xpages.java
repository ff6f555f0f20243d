// Stand-in for the B4XPages library's module: reaches the one pages manager of the app.
package com.valranor.boomstore;

import anywheresoftware.b4a.BA;

public class b4xpages {
    static b4xpagesmanager _manager = null;

    public static b4xpagesmanager _getmanager(BA ba) {
        return _manager;
    }

    public static void _addpage(BA ba, String id, Object page) {
        _manager._addpage(id, page);
    }

    public static void _showpage(BA ba, String id) throws Exception {
        _manager._showpage(id);
    }
}
