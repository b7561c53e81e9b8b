/*
 * Schedules background work through WorkManager: one-time event jobs and a periodic token refresh
 * job. Add-event and flush requests share the unique work name "enqueueEvents" with APPEND, so
 * they run one after another in the order they were enqueued. The token refresh is enqueued from
 * an RxJava io thread. Every path obtains WorkManager lazily through getWorkManager, which needs
 * the SDK's application context.
 */
package com.ixlera.sdk;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.worker.EventWorker;
import com.ixlera.sdk.event.worker.FirebaseTokenRefresherWorker;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class EventWorkersManager {
    private volatile WorkManager workManager;

    /**
     * No network is required, so the worker can run offline. It receives only the "add_event"
     * action, with no event payload.
     */
    public void enqueueAddEvent() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build();
        OneTimeWorkRequest eventsWorkRequest = new OneTimeWorkRequest.Builder(EventWorker.class)
                .setConstraints(constraints).setInputData(buildWorkData(null, "add_event"))
                .build();
        WorkManager workManager = getWorkManager();
        // With APPEND the new request waits for any pending request in the chain; in WorkManager,
        // when a predecessor fails or is cancelled, the appended work is failed or cancelled too.
        workManager.enqueueUniqueWork("enqueueEvents", ExistingWorkPolicy.APPEND, eventsWorkRequest);
    }

    /**
     * The action string tells EventWorker what to do. When an event is given, it is stored as Gson
     * JSON next to its canonical class name.
     */
    private Data buildWorkData(Event event, String action) {
        Data.Builder inputDataBuilder = new Data.Builder();
        inputDataBuilder.putString("EVENT_WORKER_ACTION", action);
        if (event != null) {
            inputDataBuilder.putString("EVENT_KEY", serializeEvent(event));
            inputDataBuilder.putString("EVENT_KEY_CLASS", event.getClass().getCanonicalName());
        }
        return inputDataBuilder.build();
    }

    public void enqueueFlush() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build();
        OneTimeWorkRequest eventsWorkRequest = new OneTimeWorkRequest.Builder(EventWorker.class)
                .setConstraints(constraints)
                .setInputData(buildWorkData(null, "flush"))
                .build();
        WorkManager workManager = getWorkManager();
        workManager.enqueueUniqueWork("enqueueEvents", ExistingWorkPolicy.APPEND, eventsWorkRequest);
    }

    public void scheduleTokenRefresh() {
        // Runs the enqueue on the io scheduler so the caller is not blocked; failures are only
        // logged.
        Completable.fromAction(() -> enqueuePeriodicTokenRefresh()).subscribeOn(Schedulers.io()).subscribe(
                () -> handleScheduleSuccess(),
                e -> logError(e)
        );
    }

    private void enqueuePeriodicTokenRefresh() throws Throwable {
        // The job runs only while the device is connected to a network and charging.
        Constraints constraint = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(true)
                .setTriggerContentMaxDelay(5, TimeUnit.DAYS)
                .build();

        // Repeats every 20 days under a fixed unique name. UPDATE keeps an already scheduled job
        // and applies this new specification to it instead of adding a second one.
        PeriodicWorkRequest.Builder workRequestBuilder = new PeriodicWorkRequest.Builder(FirebaseTokenRefresherWorker.class, 20, TimeUnit.DAYS)
                .addTag("IXLERA_PERIODIC_JOB_TAG");

        if (constraint != null) {
            workRequestBuilder.setConstraints(constraint);
        }

        PeriodicWorkRequest workRequest = workRequestBuilder.build();
        WorkManager workManager = getWorkManager();
        workManager.enqueueUniquePeriodicWork("IXLERA_PERIODIC_JOB_ID", ExistingPeriodicWorkPolicy.UPDATE, workRequest);
    }

    private static void handleScheduleSuccess() throws Throwable {

    }

    private static void logError(Throwable e) throws Throwable {
        Logger.error("EventWorkersManager", e.toString());
    }

    public static String serializeEvent(Event event) {
        return ApiClientFactory.getInstance().getGson().toJson(event);
    }

    /**
     * Double-checked locking: the volatile field makes the instance set inside the synchronized
     * block visible to other threads, and the inner check stops two threads from both creating it.
     */
    private WorkManager getWorkManager() {
        if(workManager == null) {
            synchronized (this) {
                if(workManager == null) {
                    workManager = WorkManager.getInstance(Ixlera.getApplicationContext());
                }
            }
        }
        return workManager;
    }
}
