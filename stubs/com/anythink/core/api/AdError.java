// Stand-in for com.anythink.core.api.AdError (AnyThink / TopOn ad SDK, not served).
// This is a stand-in written for this build, not the SDK: a plain code + description holder.
package com.anythink.core.api;

public class AdError {

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }
}
