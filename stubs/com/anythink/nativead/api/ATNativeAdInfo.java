// Stand-in for com.anythink.nativead.api.ATNativeAdInfo (AnyThink / TopOn ad SDK, not served).
// This is a stand-in written for this build, not the SDK: a native ad as an express flag and its
// material; the stand-in SDK shows no ads, so it creates none.
package com.anythink.nativead.api;

public class ATNativeAdInfo {

    private final boolean nativeExpress;
    private final ATNativeMaterial adMaterial;

    public ATNativeAdInfo(boolean nativeExpress, ATNativeMaterial adMaterial) {
        this.nativeExpress = nativeExpress;
        this.adMaterial = adMaterial;
    }

    /** True when the ad network draws the ad itself (template ad). */
    public boolean isNativeExpress() {
        return nativeExpress;
    }

    public ATNativeMaterial getAdMaterial() {
        return adMaterial;
    }
}
