/*
 * Schedules the tracker's background work with WorkManager on the application context.
 * enqueueFlush and enqueueAddEvent add one-time EventWorker jobs to one shared unique chain, each
 * marked with an action string in its input data. schedulePeriodicFlush registers a single
 * recurring job under a fixed unique name.
 */
package com.ixlera.sdk.event.worker;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.event.Event;

import java.util.concurrent.TimeUnit;

public class EventWorkersManager {

    private final WorkManager workManager;

    public EventWorkersManager() {
        workManager = WorkManager.getInstance(Ixlera.getApplicationContext());
    }

    public void schedulePeriodicFlush() {

        // The periodic job waits for a connected network and for the device to be charging.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(true)
                .setTriggerContentMaxDelay(5, TimeUnit.DAYS)
                .build();

        // Runs FirebaseTokenRefresherWorker every 20 days, and the tag lets the job be looked up
        // or cancelled by tag.
        PeriodicWorkRequest.Builder workBuilder = new PeriodicWorkRequest.Builder(
                FirebaseTokenRefresherWorker.class,
                20,
                TimeUnit.DAYS)
                .addTag("IXLERA_PERIODIC_JOB_TAG");

        if (constraints != null) {
            workBuilder.setConstraints(constraints);
        }

        PeriodicWorkRequest workRequest = workBuilder.build();
        // UPDATE keeps an already scheduled job with this name and applies the new request to it,
        // so repeated calls do not stack jobs.
        workManager.enqueueUniquePeriodicWork("IXLERA_PERIODIC_JOB_ID", ExistingPeriodicWorkPolicy.UPDATE, workRequest);
    }

    /**
     * The action string is always written, but the event and its class name are written only for a
     * non-null event, so both callers here produce data that holds just the action.
     */
    private Data buildWorkerData(Event event, String serializedAction) {
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putString("EVENT_WORKER_ACTION", serializedAction);
        if (event != null) {
            // The class name is stored next to the JSON because Gson output alone does not record
            // which Event subclass was serialized.
            dataBuilder.putString("EVENT_KEY", serializeEvent(event));
            dataBuilder.putString("EVENT_KEY_CLASS", event.getClass().getCanonicalName());
        }

        return dataBuilder.build();
    }

    public static String serializeEvent(Event event) {
        return ServiceConfig.getInstance().getGson().toJson(event);
    }

    public void enqueueFlush() {
        // NOT_REQUIRED lets the job run without any network.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build();
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(EventWorker.class)
                        .setConstraints(constraints)
                        .setInputData(buildWorkerData(null, "flush"))
                        .build();
        // Both enqueue methods use the name enqueueEvents with APPEND, so jobs run one after
        // another in the order they were enqueued; if a job in the chain fails or is cancelled,
        // the jobs appended after it fail or are cancelled too.
        workManager.enqueueUniqueWork("enqueueEvents", ExistingWorkPolicy.APPEND, workRequest);
    }

    public void enqueueAddEvent() {

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build();
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(EventWorker.class)
                        .setConstraints(constraints)
                        .setInputData(buildWorkerData(null, "add_event"))
                        .build();
        // Shares the chain with enqueueFlush, so an add request queued after a flush runs only
        // once that flush finishes.
        workManager.enqueueUniqueWork("enqueueEvents", ExistingWorkPolicy.APPEND, workRequest);
    }

    public interface Action {
    }
}
