// Stand-in for com.anythink.core.api.ATAdStatusInfo (AnyThink / TopOn ad SDK, not served on Maven
// Central). This is a stand-in written for this build, not the SDK: the answer of checkAdStatus().
// The stand-in never has an ad, so it answers "not ready, not loading".
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean loading;
    private final boolean ready;

    public ATAdStatusInfo(boolean loading, boolean ready) {
        this.loading = loading;
        this.ready = ready;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return ready;
    }
}
