/*
 * Enriches events with client and identity data and either stores them for batched upload or posts
 * them at once. send fills in the fields, checks the event against in-app campaigns and, unless
 * do-not-track is on, writes it to SQLite storage on an IO thread. On completion it asks the
 * workers manager to flush or to note an added event, and restarts a delayed flush on the main
 * thread. sendImmediately skips storage and returns an API call for a single-event request. The
 * main-thread handler and flushRunnable are shared by the delayed flush and by flush, which
 * cancels any pending run before queuing its own.
 */
package com.ixlera.sdk.event;

import android.os.Handler;
import android.os.Looper;

import com.ixlera.sdk.AccountManager;
import com.ixlera.sdk.AccountManagerProvider;
import com.ixlera.sdk.DateUtils;
import com.ixlera.sdk.EventService;
import com.ixlera.sdk.EventServiceImpl;
import com.ixlera.sdk.event.persistence.IEventsStorage;
import com.ixlera.sdk.event.persistence.sqllite.SQLiteStorage;
import com.ixlera.sdk.EventWorkersManager;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.StartupTracker;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.net.BasicApiCall;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.event.model.EventClient;
import com.ixlera.sdk.injector.inapp.IInAppOperationsManager;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

class EventDispatcher {
    /**
     * Static, so timestamps are kept distinct across all dispatcher instances.
     */
    private static Date lastEventTime;
    private final AccountManager clientInfoProvider = AccountManagerProvider.getAccountManager();
    private final EventWorkersManager flushQueue;
    private final Runnable flushRunnable = new Runnable() {
        public void run() {
            EventDispatcher.this.flush();
        }
    };
    private final Handler handler;
    private final IInAppOperationsManager inAppOperationsManager = InAppOperationsManager.getInstance();
    private final EventService eventApiClient = EventServiceImpl.getInstance();
    private final IEventsStorage eventStorage = SQLiteStorage.getInstance();

    public EventDispatcher(HostApplicationType hostApplicationType) {
        this.handler = new Handler(Looper.getMainLooper());
        EventWorkersManager eventWorkersManager = new EventWorkersManager();
        this.flushQueue = eventWorkersManager;
        // Token refresh is scheduled for every host type except Flutter, React Native and Xamarin,
        // including NATIVE and UNKNOWN.
        if (hostApplicationType != HostApplicationType.FLUTTER && hostApplicationType != HostApplicationType.REACT_NATIVE && hostApplicationType != HostApplicationType.XAMARIN) {
            eventWorkersManager.scheduleTokenRefresh();
        }
    }

    private Completable createSaveCompletable(final Event event) {
        return Completable.create(emitter -> saveEvent(event, emitter));
    }

    private boolean isContextAvailable() {
        // A NullPointerException from the lookup is treated the same as a null context.
        try {
            if (Ixlera.getApplicationContext() != null) {
                return true;
            }
            return false;
        } catch (NullPointerException unused) {
            return false;
        }
    }

    // Keeps consecutive events from sharing the same timestamp.
    private Date nextEventTime() {
        Date date = new Date();
        // Two events in the same millisecond: the second gets that time advanced by
        // DateUtils.increment, and lastEventTime moves to the advanced value.
        if (date.equals(lastEventTime)) {
            date = DateUtils.increment(date);
        }
        lastEventTime = date;
        return date;
    }

    private void saveEvent(Event event, CompletableEmitter completableEmitter) throws Throwable {
        if (isContextAvailable()) {
            if (event != null) {
                storeEvent(event);
            }
        }
        // Completes even when nothing was stored, so the caller's flush scheduling still runs.
        completableEmitter.onComplete();
    }

    private void storeEvent(@androidx.annotation.NonNull Event event) {
        Logger.debug(this, "Event count = " + this.eventStorage.getEventCount());
        this.eventStorage.addUniqueEvent(event);
    }

    public void flush() {
        // Cancels the pending timed flush because a flush is being queued now.
        this.handler.removeCallbacks(this.flushRunnable);
        this.flushQueue.enqueueFlush();
    }

    public void initialize() {
        new StartupTracker().start();
    }

    /**
     * Same enrichment as send, but the time is always overwritten, do-not-track is not checked and
     * storage is bypassed; the request runs on an IO thread and is observed on the main thread.
     */
    public IApiCall sendImmediately(Event event) {
        event.setClientParams(EventClient.from(this.clientInfoProvider.getClientInfo()).toHashMap());
        event.setEventTime(nextEventTime());
        event.addOsParam();
        // setSourceMobileApp throws if the event already has a source param, so an event can go
        // through send or sendImmediately only once.
        event.setSourceMobileApp();
        if (this.clientInfoProvider.hasCustomIdentifier()) {
            event.setCustomIdentifier(this.clientInfoProvider.getCustomIdentifier());
        }
        if (this.clientInfoProvider.hasCustomEmail()) {
            event.setCustomEmail(this.clientInfoProvider.getCustomEmail());
        }
        this.inAppOperationsManager.checkMatchingCampaigns(event);
        ArrayList events = new ArrayList();
        events.add(event);
        return new BasicApiCall(this.eventApiClient.sendEvents(events).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
    }

    public void setCustomEmail(String email) {
        this.clientInfoProvider.setCustomEmail(email);
    }

    public void setCustomIdentifier(String identifier) {
        this.clientInfoProvider.setCustomIdentifier(identifier);
    }

    public void send(final Event event) {
        event.setClientParams(EventClient.from(this.clientInfoProvider.getClientInfo()).toHashMap());
        // An event with this action keeps the time it already carries.
        if (!Objects.equals(event.getAction(), "client.applicationStarted")) {
            event.setEventTime(nextEventTime());
        }
        event.addOsParam();
        event.setSourceMobileApp();
        if (this.clientInfoProvider.hasCustomIdentifier()) {
            event.setCustomIdentifier(this.clientInfoProvider.getCustomIdentifier());
        }
        if (this.clientInfoProvider.hasCustomEmail()) {
            event.setCustomEmail(this.clientInfoProvider.getCustomEmail());
        }
        this.inAppOperationsManager.checkMatchingCampaigns(event);
        // With do-not-track on, the event is still enriched and matched against campaigns but is
        // not stored, and no flush is scheduled for it.
        if (!Ixlera.settings.sdk.getDoNotTrack()) {
            createSaveCompletable(event).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                public void onComplete() {
                    // Actions listed in eventsTriggeringFlush queue an upload now; all others only
                    // record a new event.
                    if (Ixlera.settings.tracker.eventsTriggeringFlush.contains(event.getAction())) {
                        EventDispatcher.this.flushQueue.enqueueFlush();
                    } else {
                        EventDispatcher.this.flushQueue.enqueueAddEvent();
                    }
                    // Removing first makes this a debounce: each stored event pushes the automatic
                    // flush back to autoFlushTimeout after the latest one.
                    EventDispatcher.this.handler.removeCallbacks(EventDispatcher.this.flushRunnable);
                    EventDispatcher.this.handler.postDelayed(EventDispatcher.this.flushRunnable, Ixlera.settings.tracker.autoFlushTimeout);
                }

                public void onError(@NonNull Throwable th) {
                    // A storage failure is only logged; no flush is queued for it.
                    Logger.error(EventDispatcher.this, "Failed to store event " + event.getAction() + ": " + th);
                }

                public void onSubscribe(@NonNull Disposable disposable) {
                }
            });
        }
    }
}
