// Stand-in for com.alipay.face.api.ZIMCallback (Alibaba Cloud real-person face verification SDK, a
// remote check with camera and native code). This is a stand-in written for this build, not the
// SDK: hears the answer of ZIMFacade.verify; the return value says whether the callback handled it.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
