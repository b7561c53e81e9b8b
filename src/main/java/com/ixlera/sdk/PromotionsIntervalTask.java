package com.ixlera.sdk;

/**
 * After an upgrade, forgets the push registration hash, so the next start registers again.
 */
public class PromotionsIntervalTask extends IntervalTask {
    public PromotionsIntervalTask(int previousAppCode) {
        super(previousAppCode);
    }

    @Override
    protected void upgrade() {
        PushCache.getInstance().save(null);
    }
}
