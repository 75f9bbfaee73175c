// Stand-in for com.aliyun.aliyunface.api.ZIMCallback (Alibaba Cloud real-person face verification
// SDK, older generation's package). This is a stand-in written for this build, not the SDK: hears
// the answer of ZIMFacade.verify; the return value says whether the callback handled it.
// Older generation only.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
