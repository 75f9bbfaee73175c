// Stand-in for com.alipay.sdk.app.OpenAuthTask (Alipay account authorisation, which hands over to
// the Alipay app). This is a stand-in written for this build, not the SDK: no Alipay app and no
// network. It answers NOT AUTHORISED: execute calls back, posted to the main looper, with
// resultCode 6001 (the user cancelled), a memo saying so and an empty result bundle (9000, the
// authorised answer with an "auth_code", never comes).
// Only the members that the app calls are here. Older generation only.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizResult);
    }

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> bizParams,
            final Callback callback, boolean isShowLoading) {
        // scheme, bizParams and isShowLoading are ignored here, whereas the SDK uses them to open
        // Alipay's authorisation and come back to the app.
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(6001, "授权已取消 (authorisation cancelled)", new Bundle());
            }
        });
    }
}
