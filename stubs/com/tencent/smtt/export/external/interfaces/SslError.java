// Stands in for the X5 (TBS) web SDK, a browser engine with a download service: here the system
// WebView does the work and nothing is downloaded.
// The SSL error handed to WebViewClient.onReceivedSslError; the app reads nothing from it.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
