package com.ixlera.sdk;

/**
 * After an upgrade, sends the events an earlier version left queued.
 */
public class EventsIntervalTask extends IntervalTask {
    public EventsIntervalTask(int previousAppCode) {
        super(previousAppCode);
    }

    @Override
    protected void upgrade() {
        new EventWorkersManager().enqueueFlush();
    }
}
