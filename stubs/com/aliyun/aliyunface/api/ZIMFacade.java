// Stand-in for com.aliyun.aliyunface.api.ZIMFacade (Alibaba Cloud real-person face verification
// SDK, a remote check with camera and native code; the older generation's package of the SDK).
// This is a stand-in written for this build, not the SDK: it hands each call to the stand-in of
// the program's package, com.alipay.face.api.ZIMFacade, so it answers as that one does: "not
// passed" (code 1003, the user left the check) unless a test set the next answer there.
// Only the members that the app calls are here. Older generation only.
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacade {

    private final com.alipay.face.api.ZIMFacade facade;

    ZIMFacade(Context context) {
        this.facade = com.alipay.face.api.ZIMFacadeBuilder.create(context);
    }

    public static void install(Context context) {
        com.alipay.face.api.ZIMFacade.install(context);
    }

    public static String getMetaInfos(Context context) {
        return com.alipay.face.api.ZIMFacade.getMetaInfos(context);
    }

    /** Answers through the callback on the main looper, with the answer of the program's stand-in. */
    public void verify(String certifyId, boolean useMsgBox, final ZIMCallback callback) {
        facade.verify(certifyId, useMsgBox, callback == null ? null
                : new com.alipay.face.api.ZIMCallback() {
                    @Override
                    public boolean response(com.alipay.face.api.ZIMResponse response) {
                        return callback.response(new ZIMResponse(response.code, response.reason));
                    }
                });
    }
}
