// Stand-in for com.baidu.location.BDAbstractLocationListener (Baidu location callbacks).
// This is a stand-in written for this build, not the SDK.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }

    public void onConnectHotSpotMessage(String connectWifiBssid, int hotSpotState) {
    }
}
