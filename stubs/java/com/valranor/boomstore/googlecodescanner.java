// Stand-in for Google's camera code scanner: the code is typed into a plain dialog instead of read by the camera.
package com.valranor.boomstore;

import android.app.AlertDialog;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class googlecodescanner extends B4AClass.ImplB4AClass {
    public int _format_all_formats = 0;

    public String _initialize(BA _ba) {
        ba = _ba;
        return "";
    }

    /** Completes with a _scannerresult; the formats do not matter to a typed code. */
    public Common.ResumableSubWrapper _scan(List _formats) throws Exception {
        ResumableSub_Scan rsub = new ResumableSub_Scan();
        rsub.resume(ba, null);
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static class _scannerresult {
        public boolean Success;
        public String Value = "";
    }

    public static class ResumableSub_Scan extends BA.ResumableSub {
        @Override
        public void resume(BA ba, Object[] result) {
            final EditText edit = new EditText(ba.context);
            edit.setHint("Code");
            new AlertDialog.Builder(ba.context).setView(edit)
                    .setPositiveButton("OK", (d, w) -> complete(edit.getText().toString().trim()))
                    .setNegativeButton("Annuler", (d, w) -> complete(""))
                    .setOnCancelListener(d -> complete(""))
                    .show();
        }

        private void complete(String code) {
            _scannerresult r = new _scannerresult();
            r.Success = code.length() > 0;
            r.Value = code;
            Common.ReturnFromResumableSub(this, r);
        }
    }
}
