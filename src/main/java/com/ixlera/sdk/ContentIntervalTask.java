package com.ixlera.sdk;

/**
 * After an upgrade, clears the account data cached by an earlier version.
 */
public class ContentIntervalTask extends IntervalTask {
    public ContentIntervalTask(int previousAppCode) {
        super(previousAppCode);
    }

    @Override
    protected void upgrade() {
        StorageFactory.getInstance().setValue(null);
    }
}
