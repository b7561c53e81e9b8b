package com.ixlera.sdk;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The schedulers an api call runs its work on and delivers its result on.
 */
public interface ApiClient {
    Scheduler getWorkScheduler();

    Scheduler getResultScheduler();
}
