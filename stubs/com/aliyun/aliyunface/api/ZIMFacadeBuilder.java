// Stand-in for com.aliyun.aliyunface.api.ZIMFacadeBuilder (Alibaba Cloud real-person face
// verification SDK, older generation's package). This is a stand-in written for this build, not
// the SDK: makes the ZIMFacade of a context. Older generation only.
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
