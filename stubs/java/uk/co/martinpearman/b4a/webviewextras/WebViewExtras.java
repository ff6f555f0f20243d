// Stand-in for the WebViewExtras library: a WebChromeClient and a JavaScript interface calling the page's subs.
package uk.co.martinpearman.b4a.webviewextras;

import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

import java.util.concurrent.CountDownLatch;

public class WebViewExtras {
    /**
     * This stub installs a plain WebChromeClient and ignores ba and eventName, so no events reach
     * the B4A code; the library's own chrome client raises events under that name.
     */
    public static void addWebChromeClient(BA ba, Object webView, String eventName) {
        ((WebView) webView).setWebChromeClient(new WebChromeClient());
    }

    public static void addJavascriptInterface(BA ba, Object webView, String name) {
        ((WebView) webView).addJavascriptInterface(new B4AJavascriptInterface(ba), name);
    }

    /** What the page's JavaScript sees: CallSub runs a sub of ba's target on the main thread and returns its result. */
    public static class B4AJavascriptInterface {
        private final BA ba;

        B4AJavascriptInterface(BA ba) {
            this.ba = ba;
        }

        @JavascriptInterface
        public String CallSub(String sub, boolean callUIThread) {
            return call(sub);
        }

        @JavascriptInterface
        public String CallSub(String sub, boolean callUIThread, String p1) {
            return call(sub, p1);
        }

        @JavascriptInterface
        public String CallSub(String sub, boolean callUIThread, String p1, String p2) {
            return call(sub, p1, p2);
        }

        @JavascriptInterface
        public String CallSub(String sub, boolean callUIThread, String p1, String p2, String p3) {
            return call(sub, p1, p2, p3);
        }

        // Subs run on the main thread whatever callUIThread says: the runtime dispatches events there only.
        private String call(final String sub, final Object... params) {
            final Object[] result = new Object[1];
            if (Looper.myLooper() == Looper.getMainLooper()) {
                result[0] = ba.raiseEvent2(null, true, sub, false, params);
            } else {
                final CountDownLatch done = new CountDownLatch(1);
                BA.handler.post(() -> {
                    try {
                        result[0] = ba.raiseEvent2(null, true, sub, false, params);
                    } finally {
                        done.countDown();
                    }
                });
                try {
                    done.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            return result[0] == null ? null : String.valueOf(result[0]);
        }
    }
}
