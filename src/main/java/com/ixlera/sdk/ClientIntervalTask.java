package com.ixlera.sdk;

/**
 * After an upgrade, drops the cached session sign-in, so the client signs in afresh.
 */
public class ClientIntervalTask extends IntervalTask {
    public ClientIntervalTask(int previousAppCode) {
        super(previousAppCode);
    }

    @Override
    protected void upgrade() {
        new SessionResetter().reset();
    }
}
