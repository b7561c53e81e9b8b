/*
 * Entry point for recording analytics events, which are stamped with client and session data and
 * then either stored for batched upload or posted at once. trackEvent stores the event in SQLite
 * on a background Completable, then asks EventWorkersManager to flush or to pick up the new event.
 * It also restarts a main-thread timer that forces a flush once no event has been tracked for the
 * auto-flush timeout. sendEventNow skips storage and returns the network call to the caller. Both
 * paths share the same stamping steps and run the in-app campaign check before the event leaves.
 */
package com.ixlera.sdk.event;

import android.os.Handler;
import android.os.Looper;

import com.ixlera.sdk.client.persistence.ClientAccountManager;
import com.ixlera.sdk.client.persistence.IClientAccountManager;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.net.BasicApiCall;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.core.utils.Lh;
import com.ixlera.sdk.event.model.EventClient;
import com.ixlera.sdk.event.net.service.ITrackerWebService;
import com.ixlera.sdk.event.net.service.TrackerWebService;
import com.ixlera.sdk.event.persistence.IEventsStorage;
import com.ixlera.sdk.event.persistence.sqllite.SQLiteStorage;
import com.ixlera.sdk.event.worker.EventWorkersManager;
import com.ixlera.sdk.injector.inapp.IInAppOperationsManager;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class EventSDK {

    private final IClientAccountManager clientAccountManager = ClientAccountManager.getInstance();
    private final IInAppOperationsManager inAppOperationsManager = InAppOperationsManager.getInstance();
    private final ITrackerWebService trackerWebService = TrackerWebService.getInstance();
    private final IEventsStorage eventsStorage = SQLiteStorage.getInstance();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper after the auto-flush timeout; cancelScheduledFlush removes any other
     * pending copy of it and enqueues a flush.
     */
    private final Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            cancelScheduledFlush();
        }
    };
    private final EventWorkersManager workersManager = new EventWorkersManager();

    public EventSDK(HostApplicationType hostApplicationType) {
        // Periodic flush is scheduled only for hosts other than Flutter, React Native and Xamarin,
        // so those hosts rely on event-triggered flushes and the auto-flush timer.
        if (hostApplicationType != HostApplicationType.FLUTTER &&
                hostApplicationType != HostApplicationType.REACT_NATIVE &&
                hostApplicationType != HostApplicationType.XAMARIN) {
            workersManager.schedulePeriodicFlush();
        }
    }

    public void setClientIdentifier(String clientIdentifier) {
        clientAccountManager.setSessionId(clientIdentifier);
    }

    public void setClientSessionId(String clientSessionId) {
        clientAccountManager.setClientId(clientSessionId);
    }

    public void trackEvent(Event event) {
        // The client map, time, UUID and session id are set before the campaign check, so in-app
        // matching sees the fully stamped event.
        event.setClient(EventClient.from(clientAccountManager.getDeviceId()).toHashMap());

        event.setEventTime(new Date());
        // Runs after the client and time are set; the UUID and session id set below are added only
        // when the account manager holds them.
        event.prepare();

        if (clientAccountManager.hasClientUuid()) {
            event.setClientUuid(clientAccountManager.getUuid());
        }

        if (clientAccountManager.hasSessionId()) {
            event.setSessionId(clientAccountManager.getSessionId());
        }

        inAppOperationsManager.checkMatchingCampaigns(event);

        // Storing runs off the main thread through the Completable, and the observer's callbacks
        // decide what the workers do next; failures reach onError, which does nothing with them.
        buildStoreCompletable(event)
                .g(Schedulers.b())
                .d(AndroidSchedulers.e())
                .a(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // Actions listed in eventsTriggeringFlush start an upload right away; any
                        // other action only tells the workers that an event was added.
                        if (Ixlera.settings.tracker.eventsTriggeringFlush.contains(event.getAction())) {
                            workersManager.enqueueFlush();
                        } else {
                            workersManager.enqueueAddEvent();
                        }
                        // Debounce: every stored event restarts the timer. For example, with a
                        // 5000 ms timeout and events at 0 ms and 3000 ms, the first post is
                        // cancelled and the flush runs at 8000 ms.
                        mainHandler.removeCallbacks(flushRunnable);
                        mainHandler.postDelayed(flushRunnable, Ixlera.settings.tracker.autoFlushTimeout);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    /**
     * Stamps the event the same way as trackEvent but never stores it or touches the flush timer;
     * sending it depends on what the caller does with the returned call.
     */
    public IApiCall sendEventNow(Event event) {
        event.setClient(EventClient.from(clientAccountManager.getDeviceId()).toHashMap());
        event.setEventTime(new Date());
        event.prepare();

        if (clientAccountManager.hasClientUuid()) {
            event.setClientUuid(clientAccountManager.getUuid());
        }

        if (clientAccountManager.hasSessionId()) {
            event.setSessionId(clientAccountManager.getSessionId());
        }

        inAppOperationsManager.checkMatchingCampaigns(event);

        List<Event> events = new ArrayList<>();
        events.add(event);

        // Posts a one-element list, so the request carries only this event.
        Observable observable = trackerWebService.postEvents(events)
                .P(Schedulers.b())
                .B(AndroidSchedulers.e());

        return new BasicApiCall<>(observable);
    }

    /**
     * Public and also run by flushRunnable, so calling it early both clears the pending timer and
     * flushes.
     */
    public void cancelScheduledFlush() {
        mainHandler.removeCallbacks(flushRunnable);
        workersManager.enqueueFlush();
    }

    /**
     * Treats a NullPointerException thrown while reading the context the same as a null context.
     */
    private boolean isApplicationContextAvailable() {
        try {
            return Ixlera.getApplicationContext() != null;
        } catch (NullPointerException e) {
            return false;
        }
    }

    private void storeEventOnEmit(Event event, CompletableEmitter emitter) {
        if (isApplicationContextAvailable() && event != null) {
            storeEvent(event);
        }
        // Completes even when nothing was stored, because there was no context or no event, so
        // onComplete in trackEvent still enqueues work and restarts the timer.
        emitter.onComplete();
    }

    private Completable buildStoreCompletable(Event event) {
        return Completable.create(emitter -> storeEventOnEmit(event, emitter));
    }

    /**
     * Logs the stored count as it was before this event is added; addUniqueEvent is the store's
     * de-duplicating insert.
     */
    private void storeEvent(@androidx.annotation.NonNull Event event) {
        Lh.logFrom(this, "Event count = " + eventsStorage.getEventCount());
        eventsStorage.addUniqueEvent(event);
    }
}
