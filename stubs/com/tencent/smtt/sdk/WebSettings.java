// Stands in for the X5 (TBS) web SDK, a browser engine with a download service: here the system
// WebView does the work and nothing is downloaded.
// WebView.getSettings() is the system WebView's, so the settings the app changes are the
// platform's android.webkit.WebSettings; only the constant the app passes to them is here, with
// the platform's value.
package com.tencent.smtt.sdk;

public final class WebSettings {

    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    private WebSettings() {
    }
}
