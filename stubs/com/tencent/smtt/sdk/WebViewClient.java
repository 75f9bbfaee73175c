// Stands in for the X5 (TBS) web SDK, a browser engine with a download service: here the system
// WebView does the work and nothing is downloaded.
// The X5 client is a platform android.webkit.WebViewClient, so WebView.setWebViewClient (and the
// Kotlin property webViewClient) installs it as it is. Each platform callback that the app
// overrides in its X5 form is forwarded to that form, with the platform's SSL error and handler
// wrapped in the X5 interfaces. A callback about a view that is not an X5 WebView keeps the
// platform's behaviour. The X5 forms' defaults are the platform's: no override, cancel on an SSL
// error.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebViewClient extends android.webkit.WebViewClient {

    public void onPageFinished(WebView view, String url) {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        if (view instanceof WebView) {
            onPageFinished((WebView) view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    // The platform's shouldOverrideUrlLoading(WebView, WebResourceRequest) calls this one with the
    // request's url.
    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        if (view instanceof WebView) {
            return shouldOverrideUrlLoading((WebView) view, url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    // The platform's onReceivedError(WebView, WebResourceRequest, WebResourceError) calls this one
    // for an error of the main frame.
    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(android.webkit.WebView view, int errorCode, String description,
            String failingUrl) {
        if (view instanceof WebView) {
            onReceivedError((WebView) view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView view,
            final android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
        if (!(view instanceof WebView)) {
            super.onReceivedSslError(view, handler, error);
            return;
        }
        SslErrorHandler x5Handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                handler.cancel();
            }
        };
        onReceivedSslError((WebView) view, x5Handler, new SslError() {
        });
    }
}
