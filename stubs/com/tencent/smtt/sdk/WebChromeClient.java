// Stands in for the X5 (TBS) web SDK, a browser engine with a download service: here the system
// WebView does the work and nothing is downloaded.
// The X5 client is a platform android.webkit.WebChromeClient, so WebView.setWebChromeClient (and
// the Kotlin property webChromeClient) installs it as it is. Each platform callback that the app
// overrides in its X5 form is forwarded to that form, with the platform's permission request
// wrapped in the X5 interface. A callback about a view that is not an X5 WebView keeps the
// platform's behaviour. The X5 forms' defaults are the platform's: nothing, and deny a permission
// request.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;

public class WebChromeClient extends android.webkit.WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        if (view instanceof WebView) {
            onProgressChanged((WebView) view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        if (view instanceof WebView) {
            onReceivedTitle((WebView) view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onPermissionRequest(android.webkit.PermissionRequest request) {
        onPermissionRequest(new PlatformPermissionRequest(request));
    }

    /** The platform's permission request in the X5 interface. */
    private static final class PlatformPermissionRequest implements PermissionRequest {
        final android.webkit.PermissionRequest platform;

        PlatformPermissionRequest(android.webkit.PermissionRequest platform) {
            this.platform = platform;
        }

        @Override
        public android.net.Uri getOrigin() {
            return platform.getOrigin();
        }

        @Override
        public String[] getResources() {
            return platform.getResources();
        }

        @Override
        public void grant(String[] resources) {
            platform.grant(resources);
        }

        @Override
        public void deny() {
            platform.deny();
        }
    }
}
