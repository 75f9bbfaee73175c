// Stands in for the X5 (TBS) web SDK, a browser engine with a download service: here the system
// WebView does the work and nothing is downloaded.
// The request handed to WebChromeClient.onPermissionRequest; it wraps the platform's request.
package com.tencent.smtt.export.external.interfaces;

public interface PermissionRequest {

    android.net.Uri getOrigin();

    String[] getResources();

    void grant(String[] resources);

    void deny();
}
