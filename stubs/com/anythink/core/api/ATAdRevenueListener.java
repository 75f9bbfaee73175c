// Stand-in for com.anythink.core.api.ATAdRevenueListener (AnyThink / TopOn ad SDK, not served).
// This is a stand-in written for this build, not the SDK; the stand-in shows no ads, so it never
// calls this listener.
package com.anythink.core.api;

public interface ATAdRevenueListener {
    void onAdRevenuePaid(ATAdInfo adInfo);
}
