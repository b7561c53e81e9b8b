package com.ixlera.sdk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs api calls on the io scheduler and delivers their results on the main thread.
 */
public class DefaultApiClient implements ApiClient {
    @Override
    public Scheduler getWorkScheduler() {
        return Schedulers.io();
    }

    @Override
    public Scheduler getResultScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
