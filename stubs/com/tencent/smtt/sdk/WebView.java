// Stands in for the X5 (TBS) web SDK, a browser engine with a download service: here the system
// WebView does the work and nothing is downloaded.
// The app's WebView: the system android.webkit.WebView itself, so everything the app calls on it
// (getSettings, loadUrl, loadDataWithBaseURL, reload, getUrl, addJavascriptInterface,
// setWebViewClient, setWebChromeClient) is the platform's. The X5 clients are platform clients
// (see WebViewClient and WebChromeClient), so they install as they are. Layouts may name this class
// as a view tag: the inflater uses the (Context, AttributeSet) constructor.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the system WebView's data directory suffix (there is no X5 core to set it for). */
    public static void setDataDirectorySuffix(String suffix) {
        android.webkit.WebView.setDataDirectorySuffix(suffix);
    }
}
