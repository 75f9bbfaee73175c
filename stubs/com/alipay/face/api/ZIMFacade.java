// Stand-in for com.alipay.face.api.ZIMFacade (Alibaba Cloud real-person face verification SDK, a
// remote check with camera and native code). This is a stand-in written for this build, not the
// SDK: no camera and no face check. The face check is a remote service: verify(certifyId, ...)
// answers through its callback, posted to the main looper, with the response a test set beforehand,
// else with code 1003 (the user left the check: not passed). getMetaInfos gives a fixed device
// description for the app's server.
// Test hooks (not SDK API):
//   public static void setNextResponse(int code, String reason)  - the answer of the next verify
//       call only; after that call the answer is "left, not passed" (1003) again.
//   public static void reset()  - forgets the next answer and the last certify id.
//   public static String getLastCertifyId()  - the certify id of the last verify call (or null).
// Only the members that the app calls are here.
package com.alipay.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ZIMFacade {

    /** The code of the default answer: the user left the face check (not passed). */
    public static final int CODE_USER_LEFT = 1003;

    private static final Object LOCK = new Object();
    private static ZIMResponse nextResponse;
    private static String lastCertifyId;

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    /** Prepares the SDK (nothing to prepare in the stand-in). */
    public static void install(Context context) {
    }

    /** A description of the device for the server's init call (fixed, never empty). */
    public static String getMetaInfos(Context context) {
        return "{\"apdidToken\":\"stand-in\",\"appName\":\"com.alipay.face.stand-in\","
                + "\"appVersion\":\"1.0.0\",\"bioMetaInfo\":\"stand-in\","
                + "\"deviceType\":\"android\","
                + "\"osVersion\":\"" + android.os.Build.VERSION.RELEASE + "\"}";
    }

    /** Answers through the callback on the main looper (see the hooks above). */
    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        // useMsgBox is ignored in this stub and no screen is shown, whereas the SDK opens its own
        // face-capture screen and uses useMsgBox to decide whether to show a prompt box to the
        // user.
        ZIMResponse answer;
        synchronized (LOCK) {
            lastCertifyId = certifyId;
            answer = nextResponse;
            nextResponse = null;
        }
        if (answer == null) {
            answer = new ZIMResponse(CODE_USER_LEFT, "user left the face check (stand-in default)");
        }
        if (callback == null) {
            return;
        }
        final ZIMResponse response = answer;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }

    /** Test hook: the answer of the next verify call only. */
    public static void setNextResponse(int code, String reason) {
        synchronized (LOCK) {
            nextResponse = new ZIMResponse(code, reason);
        }
    }

    /** Test hook: forgets the next answer and the last certify id. */
    public static void reset() {
        synchronized (LOCK) {
            nextResponse = null;
            lastCertifyId = null;
        }
    }

    /** Test hook: the certify id of the last verify call (null before any). */
    public static String getLastCertifyId() {
        synchronized (LOCK) {
            return lastCertifyId;
        }
    }
}
