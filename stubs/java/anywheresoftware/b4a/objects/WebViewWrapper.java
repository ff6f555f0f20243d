// Stand-in for the B4A runtime's WebView wrapper: JavaScript on, PageFinished and OverrideUrl raised from its client.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends B4XViewWrapper {
    /**
     * The keepOldObject flag is ignored and no WebView is created here, so getObject() must
     * already hold one before this runs. This differs from B4A, whose innerInitialize makes a new
     * WebView unless keepOldObject is true.
     */
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        WebView wv = (WebView) getObject();
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ba.raiseEvent(view, eventName + "_pagefinished", url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return Boolean.TRUE.equals(ba.raiseEvent(view, eventName + "_overrideurl", url));
            }
        });
    }

    public void LoadUrl(String url) {
        ((WebView) getObject()).loadUrl(url);
    }

    public void StopLoading() {
        ((WebView) getObject()).stopLoading();
    }
}
