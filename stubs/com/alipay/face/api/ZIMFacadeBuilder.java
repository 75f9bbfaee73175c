// Stand-in for com.alipay.face.api.ZIMFacadeBuilder (Alibaba Cloud real-person face verification
// SDK, a remote check with camera and native code). This is a stand-in written for this build, not
// the SDK: makes the ZIMFacade of a context.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
