// Stand-in for the listener type of the Huawei store's install referrer API (not served): the
// attribution library names it in its store referrer code, which the JVM checks as it loads it.
// There is no Huawei store here, so nothing implements the client and nothing calls the listener.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
