// Stand-in for com.aliyun.aliyunface.api.ZIMResponse (Alibaba Cloud real-person face verification
// SDK, older generation's package). This is a stand-in written for this build, not the SDK: the
// answer of ZIMFacade.verify. code 1000 is a finished face check; the stand-in's answer is 1003,
// the user left the check (not passed), unless a test set another on com.alipay.face.api.ZIMFacade.
// Older generation only.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
