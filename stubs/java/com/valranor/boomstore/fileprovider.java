// Stand-in for the FileProvider B4X class and the provider it declares: a shared folder in the app's files,
// content Uris naming its files, and the read-only provider that opens them for other apps.
package com.valranor.boomstore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.FileNotFoundException;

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

    /** The provider of authority <package>.provider: serves content://<package>.provider/shared/<name>. */
    public static class provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            java.io.File folder = new java.io.File(getContext().getFilesDir(), "shared");
            java.io.File file = new java.io.File(folder, uri.getLastPathSegment());
            if (uri.getPathSegments().size() != 2 || !"shared".equals(uri.getPathSegments().get(0))
                    || !folder.equals(file.getParentFile())) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return uri.getPath().endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
