package com.ixlera.sdk;

/**
 * One module's step after an app upgrade; it runs only when an earlier version had run before.
 */
public abstract class IntervalTask {
    private final int previousAppCode;

    protected IntervalTask(int previousAppCode) {
        this.previousAppCode = previousAppCode;
    }

    public void start() {
        if (previousAppCode >= 0) upgrade();
    }

    protected abstract void upgrade();
}
