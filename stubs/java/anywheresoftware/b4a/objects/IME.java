// Stand-in for the B4A IME library: raises HeightChanged when the activity's content changes height.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;
    private int lastHeight;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase();
    }

    public void AddHeightChangedEvent(final BA ba) {
        final View content = ((Activity) ba.context).findViewById(android.R.id.content);
        lastHeight = content.getHeight();
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                int height = content.getHeight();
                if (height != lastHeight) {
                    int previous = lastHeight;
                    lastHeight = height;
                    ba.raiseEvent(IME.this, eventName + "_heightchanged", height, previous);
                }
            }
        });
    }
}
