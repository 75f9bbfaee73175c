// Stands in for the X5 (TBS) web SDK, a browser engine with a download service: here the system
// WebView does the work and nothing is downloaded.
// The handler handed to WebViewClient.onReceivedSslError; it wraps the platform's handler.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    /** Cancels the load that met the SSL error. */
    void cancel();
}
