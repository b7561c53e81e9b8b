package com.ixlera.sdk.event.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixlera.sdk.PeriodicJobEvent;

/**
 * The SDK's periodic job: announces its run, so that the client module asks for a fresh push
 * registration.
 */
public class FirebaseTokenRefresherWorker extends Worker {

    public FirebaseTokenRefresherWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        PeriodicJobEvent.getInstance().run();
        return Result.success();
    }
}
