package com.ixlera.sdk;

import com.ixlera.sdk.injector.inapp.InAppOperationsManager;

/**
 * After an upgrade, reloads the in-app campaigns available to the client.
 */
public class InjectorIntervalTask extends IntervalTask {
    public InjectorIntervalTask(int previousAppCode) {
        super(previousAppCode);
    }

    @Override
    protected void upgrade() {
        InAppOperationsManager.getInstance().checkAvailableInApps(true);
    }
}
