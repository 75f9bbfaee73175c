// Stand-in for com.alipay.face.api.ZIMResponse (Alibaba Cloud real-person face verification SDK, a
// remote check with camera and native code). This is a stand-in written for this build, not the
// SDK: the answer of ZIMFacade.verify. code 1000 is a finished face check (its verdict is then
// asked from the app's own server); the stand-in's default answer is 1003, the user left the check
// (not passed).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;

    public ZIMResponse() {
    }

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
        this.msg = reason;
    }
}
