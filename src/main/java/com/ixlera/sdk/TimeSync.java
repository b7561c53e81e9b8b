/*
 * Keeps one lazily created instance whose offset is set asynchronously by requestSync and applied
 * by toServerTime.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.net.api.model.response.ServerTimeResponse;

import java.util.Date;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Keeps the difference between the backend's clock and this device's, so that event times can be
 * sent in server time; unsynced, times pass unchanged.
 */
public class TimeSync {
    private static TimeSync instance;
    /**
     * Volatile, because the io thread writes it and callers read it from other threads. Null means
     * no sync has succeeded yet.
     */
    private volatile Long offsetMillis;

    public static synchronized TimeSync getInstance() {
        if (instance == null) instance = new TimeSync();
        return instance;
    }

    public boolean isSynced() {
        return offsetMillis != null;
    }

    public void requestSync() {
        final long requestedAt = System.currentTimeMillis();
        // Each call starts a new fetch. A failure only logs, and any earlier offset stays.
        ServerTimeServiceImpl.getInstance().fetchServerTime()
                .subscribeOn(Schedulers.io())
                .subscribe((ServerTimeResponse response) -> {
                    if (response.getServerTime() != null) {
                        long now = System.currentTimeMillis();
                        // Compares the server time with the midpoint of the round trip. Sent at
                        // 1000 ms, answered at 1200 ms, with a server time of 5100 ms, the offset
                        // is 5100 - 1100 = 4000.
                        offsetMillis = response.getServerTime().getTime() - (requestedAt + now) / 2;
                    }
                }, error -> Logger.warn(this, "Server time sync failed: " + error.getMessage()));
    }

    public Date toServerTime(Date localTime) {
        // Read once into a local, so a concurrent sync can't change the offset between the null
        // check and the addition.
        Long offset = offsetMillis;
        if (localTime == null || offset == null) return localTime;
        return new Date(localTime.getTime() + offset);
    }
}
