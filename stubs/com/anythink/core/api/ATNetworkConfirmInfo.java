// Stand-in for com.anythink.core.api.ATNetworkConfirmInfo (AnyThink / TopOn ad SDK, not served on
// Maven Central). This is a stand-in written for this build, not the SDK: what an ad network asks
// to confirm before a download. Never handed out by the stand-in (it shows no ad).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
