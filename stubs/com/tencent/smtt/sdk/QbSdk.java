// Stands in for the X5 (TBS) web SDK, a browser engine with a download service: here the system
// WebView does the work and nothing is downloaded.
// There is no X5 core to download or load: initX5Environment answers at once, on the main looper,
// that the core init finished and that the view init finished without X5 (false: the system
// WebView is used). The download and loader settings change nothing.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class QbSdk {

    private QbSdk() {
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }

    /** Nothing is downloaded, over Wi-Fi or not. */
    public static void setDownloadWithoutWifi(boolean downloadWithoutWifi) {
    }

    /** The settings are for loading the X5 core, which is never loaded. */
    public static void initTbsSettings(Map<String, Object> settings) {
    }
}
