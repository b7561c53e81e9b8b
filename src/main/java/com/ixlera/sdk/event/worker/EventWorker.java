/*
 * A WorkManager worker that uploads queued events from SQLite storage to the event service in
 * batches. doWork reads the action from input data: "add_event" sends only once the queue reaches
 * the configured minimum batch size, while "flush" sends regardless of size. sendEvents loops
 * while events remain, converting each batch to server time, sending the first
 * "client.applicationStarted" event on its own, and removing events after a successful send.
 * Failures go through handleSendFailure, whose boolean result decides whether the loop continues.
 * The dependencies are fetched in the constructor only when the SDK context is available.
 */
package com.ixlera.sdk.event.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixlera.sdk.EventServiceImpl;
import com.ixlera.sdk.EventNotifier;
import com.ixlera.sdk.event.persistence.IEventsStorage;
import com.ixlera.sdk.EventService;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.LoggerConfigurator;
import com.ixlera.sdk.event.persistence.sqllite.SQLiteStorage;
import com.ixlera.sdk.TimeSync;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.error.ApiError;
import com.ixlera.sdk.error.ApiErrorBody;
import com.ixlera.sdk.error.ApiErrorCause;
import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.persistence.sqllite.DbEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class EventWorker extends Worker {
    private EventService eventApi;
    private IEventsStorage eventRepository;
    private TimeSync timeSync;

    /**
     * Set once in the constructor; when false the three dependency fields stay null and doWork
     * returns before using them.
     */
    private final boolean initialized;

    @WorkerThread
    private void sendEvents(boolean ignoreBatchSize) {
        long queueSize = this.eventRepository.getEventCount();
        LoggerConfigurator.info("Events queue size: " + queueSize);
        // When sync is required and the clock is not yet synced, this run only requests a sync and
        // sends nothing; queued events wait for a later run.
        if (!this.timeSync.isSynced() && Ixlera.settings.tracker.isBackendTimeSyncRequired) {
            this.timeSync.requestSync();
            return;
        }
        // Example: with minBatchSize 10 and 4 queued events, an "add_event" run sends nothing,
        // while a "flush" run sends all 4.
        if (ignoreBatchSize || queueSize >= Ixlera.settings.tracker.minBatchSize) {
            LoggerConfigurator.info("Sending events started");
            while (queueSize > 0) {
                // Each pass fetches up to maxBatchSize events; the count is re-read after each
                // pass, so the loop ends once storage reports zero.
                List<DbEvent> unfilteredDbEvents = this.eventRepository.getEvents(Ixlera.settings.tracker.maxBatchSize);
                List<Event> events = new ArrayList<>(unfilteredDbEvents.size());
                DbEvent singleDbEventToBeSent = null;
                for (DbEvent dbEvent : unfilteredDbEvents) {
                    Event event = dbEvent.getEvent();
                    Date eventTime = event.getEventTime();
                    // Times are converted in memory only; the stored rows keep their original
                    // times.
                    event.setEventTime(this.timeSync.toServerTime(eventTime));
                    // The scan stops at the first applicationStarted event, which is then sent
                    // alone. Example: for the batch [A, B, started, C], only started is sent, and
                    // A, B and C stay stored for the next pass.
                    if (event.getAction() != null && event.getAction().equals("client.applicationStarted")) {
                        singleDbEventToBeSent = dbEvent;
                        break;
                    }
                    events.add(event);
                }
                final boolean isSingleEvent = singleDbEventToBeSent != null;
                Response<ResponseBody> response = null;
                try {
                    response = sendRequest(isSingleEvent, singleDbEventToBeSent, events);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.warn(this, "Failed to send events: " + e.getMessage()); // Connection error
                    LoggerConfigurator.error("Sending events failed due to connection error");
                    return;
                }
                if (response.isSuccessful()) {
                    handleSendSuccess(isSingleEvent, singleDbEventToBeSent, unfilteredDbEvents);
                } else {
                    // On a single-event send only that event is passed on, so indexes in the
                    // BAD_REQUEST causes refer to a one-element list.
                    if(!handleSendFailure(response, isSingleEvent ? Collections.singletonList(singleDbEventToBeSent) : unfilteredDbEvents)) {
                        return;
                    }
                }
                queueSize = this.eventRepository.getEventCount();
            }
            LoggerConfigurator.info("Sending events finished");
        }
    }

    @WorkerThread
    private void handleSendSuccess(boolean isSingleEvent, DbEvent singleDbEventToBeSent, List<DbEvent> events){
        if(isSingleEvent) {
            this.eventRepository.removeEvent(singleDbEventToBeSent);
            // Only the applicationStarted path notifies EventNotifier.
            EventNotifier.getInstance().notifySent();
        } else {
            this.eventRepository.removeEvents(events);
        }
        LoggerConfigurator.info("Sending events succeed");
    }

    @WorkerThread
    private boolean handleSendFailure(Response<ResponseBody> response, List<DbEvent> events) {
        Logger.warn(this, "Failed to send events. Server error: " + response.code());
        ApiError httpError = new ApiError(response);
        // Returns true only for BAD_REQUEST after the error causes are handled, which lets the
        // loop continue; UNAUTHORIZED and every other category stop the run.
        switch (httpError.getHttpErrorCategory()) {
            case UNAUTHORIZED:
                LoggerConfigurator.error("Sending events failed due to invalid Api Key");
                return false;
            case BAD_REQUEST:
                ApiErrorBody errorBody = httpError.getErrorBody();
                try {
                    List<ApiErrorCause> errorCauses = errorBody.getErrorCauses();
                    if (errorCauses.isEmpty()) {
                        // With no causes listed, the whole batch is dropped from storage.
                        eventRepository.removeEvents(events);
                    }
                    for (ApiErrorCause cause : errorCauses) {
                        String field = cause.getField();
                        if (field != null) {
                            // Regex to get index of event
                            Pattern p = Pattern.compile("\\blist\\b\\[\\d+]");
                            // Example: the field "list[3].action" matches "list[3]", and the
                            // substring yields index 3 into the events list passed in.
                            Matcher m = p.matcher(field);
                            if (m.find()) {
                                // Cut off "list[" and "]"
                                int eventIndex = Integer.parseInt(m.group().substring(5, m.group().length() - 1));
                                LoggerConfigurator.error("Sending event:\n" + events.get(eventIndex).getEvent()
                                        + "\nfailed with message: " + cause.getMessage());
                                // Each cited event is removed so the next pass does not resend it;
                                // events that are not cited stay queued.
                                eventRepository.removeEvent(events.get(eventIndex));
                            } else {
                                // A cause without a list index stops the run; events already
                                // removed earlier in this loop stay removed.
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                } catch(Exception e) {
                    // Exceptions such as a null body or an index outside the list are logged and
                    // stop the run.
                    Logger.error(this, e.toString());
                    if(errorBody != null) {
                        LoggerConfigurator.error(errorBody.toString());
                    }
                    return false;
                }
                LoggerConfigurator.error("Sending events failed");
                return true;
            default:
                return false;
        }
    }

    private boolean isSdkInitialized(){
        try {
            // A NullPointerException thrown while getting the context is treated as not
            // initialized.
            return Ixlera.getApplicationContext() != null;
        } catch (NullPointerException e) {
            return false;
        }
    }

    public EventWorker(Context context, WorkerParameters params) {
        super(context, params);
        initialized = isSdkInitialized();
        if(initialized){
            this.eventApi = EventServiceImpl.getInstance();
            this.eventRepository = SQLiteStorage.getInstance();
            this.timeSync = TimeSync.getInstance();
        }
    }

    @WorkerThread
    private Response<ResponseBody> sendRequest(boolean isSingleEvent, DbEvent singleDbEventToBeSent, List<Event> events) throws Exception {
        if (isSingleEvent) {
            // blockingFirst waits on this worker thread for the service's first emission and
            // throws if it fails, which sendEvents catches.
            return eventApi.sendEvents(Collections.singletonList(singleDbEventToBeSent.getEvent())).blockingFirst();
        }
        return eventApi.sendEvents(events).blockingFirst();
    }

    @NonNull
    @Override
    public Result doWork() {
        if(!initialized){
            // Reports success even when the SDK is not initialized, so WorkManager does not retry
            // this work.
            return Result.success();
        }
        String action = getInputData().getString("EVENT_WORKER_ACTION");

        // Any other or missing action sends nothing but still reports success.
        if ("add_event".equals(action)) {
            sendEvents(false);
        } else if ("flush".equals(action)) {
            sendEvents(true);
        }
        return Result.success();
    }
}
