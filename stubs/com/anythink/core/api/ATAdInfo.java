// Stand-in for com.anythink.core.api.ATAdInfo (AnyThink / TopOn ad SDK, not served).
// This is a stand-in written for this build, not the SDK: the stand-in SDK shows no ads, so no
// ad info is ever produced by it; the class exists for the listener signatures.
package com.anythink.core.api;

public class ATAdInfo {

    @Override
    public String toString() {
        return "ATAdInfo{}";
    }
}
