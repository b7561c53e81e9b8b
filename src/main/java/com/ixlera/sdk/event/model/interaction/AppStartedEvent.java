package com.ixlera.sdk.event.model.interaction;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

/**
 * The event sent when the app starts, with the device, app and SDK details as parameters.
 */
public class AppStartedEvent extends Event {

    public AppStartedEvent(String label, TrackerParams params) {
        super("interaction", "client.applicationStarted", label, params);
    }
}
