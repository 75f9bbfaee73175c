// Stand-in for com.baidu.mapapi.common.BaiduMapSDKException (Baidu map SDK: thrown when the SDK is
// set up wrongly). This is a stand-in written for this build, not the SDK; SDKInitializer's
// stand-in never throws it. Older generation only.
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {

    public BaiduMapSDKException(String message) {
        super(message);
    }
}
