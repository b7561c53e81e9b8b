/*
 * Static entry point for event tracking; init must run once before the other methods, since they
 * call the dispatcher directly. init creates the auto-tracking lifecycle and the dispatcher,
 * schedules the app-start event and starts the dispatcher's startup tracker. send checks each
 * event against SDK and tracking settings before handing it on. The app-start event is built at
 * init, waits 1.5 seconds on the main thread, then moves to a network executor, where it is sent
 * only if the app is in the foreground.
 */
package com.ixlera.sdk.event;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ixlera.sdk.Logger;
import com.ixlera.sdk.IxleraCore;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.net.IApiCall;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.event.model.interaction.AppStartedEvent;
import com.ixlera.sdk.injector.inapp.persistence.storage.LibraryExecutors;

public abstract class Tracker {
    private static AutoTrackingLifecycle autoTrackingLifecycle;
    private static EventDispatcher eventDispatcher;

    private static void sendAppStartedDelayed(String appId, HostApplicationType hostApplicationType, String sdkPluginVersion) {
        // Built immediately, so its time and device values reflect init time; this also registers
        // a new AppStartedTracker with both collectors.
        final AppStartedEvent buildAppStartedEvent = new AppStartedTracker(hostApplicationType, sdkPluginVersion).buildAppStartedEvent("APP_STARTED");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                Tracker.sendAsync(buildAppStartedEvent);
            }
        }, 1500);
    }

    private static void sendIfInForeground(AppStartedEvent appStartedEvent) {
        try {
            boolean isInForeground = IxleraCore.getForegroundMonitor().isInForeground();
            StringBuilder sb = new StringBuilder();
            sb.append("Application is in foreground: ");
            sb.append(isInForeground);
            Logger.debug("IxleraAutotracking", sb.toString());
            if (!isInForeground) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(appStartedEvent);
    }

    private static boolean shouldSend(Event event) {
        if (!Ixlera.settings.sdk.isSDKEnabled()) {
            return false;
        }
        if (event == null) {
            return false;
        }
        // Matched by exact class name, so auto-tracking events depend on the auto-tracking switch
        // and all other events on the general tracking switch; a disabled SDK or a null event is
        // always dropped.
        if (event.getClass().getName().equals("com.ixlera.sdk.event.model.interaction.AutoTrackingEvent")) {
            if (Ixlera.settings.tracker.autoTracking.enabled) {
                return true;
            }
        } else if (Ixlera.settings.tracker.tracking.enabled) {
            return true;
        }
        return false;
    }

    private static void sendAsync(final AppStartedEvent appStartedEvent) {
        LibraryExecutors.getInstance().networkIO().execute(new Runnable() {
            public void run() {
                Tracker.sendIfInForeground(appStartedEvent);
            }
        });
    }

    public static void flush() {
        eventDispatcher.flush();
    }

    public static void init(String appId, HostApplicationType hostApplicationType, String sdkPluginVersion, Application application) {
        if (eventDispatcher != null || autoTrackingLifecycle != null) {
            // Either field being set means init already ran; a second call throws instead of
            // replacing the dispatcher.
            throw new ExceptionInInitializerError("Init method can be called only once");
        }
        autoTrackingLifecycle = new AutoTrackingLifecycle(application);
        eventDispatcher = new EventDispatcher(hostApplicationType);
        sendAppStartedDelayed(appId, hostApplicationType, sdkPluginVersion);
        eventDispatcher.initialize();
    }

    public static IApiCall sendImmediately(Event event) {
        // Unlike send, shouldSend is not consulted, so this posts even when the SDK or tracking is
        // disabled.
        return eventDispatcher.sendImmediately(event);
    }

    public static void setCustomEmail(String email) {
        eventDispatcher.setCustomEmail(email);
    }

    public static void setCustomIdentifier(String identifier) {
        eventDispatcher.setCustomIdentifier(identifier);
    }

    public static void send(Event event) {
        if (shouldSend(event)) {
            eventDispatcher.send(event);
        }
    }
}
