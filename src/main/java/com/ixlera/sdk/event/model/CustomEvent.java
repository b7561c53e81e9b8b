/*
 * Builds analytics events whose type is "custom", except for the four-argument constructor, which
 * passes a caller-chosen type through when the host application is React Native. Each constructor
 * hands label, action and optional params to the Event superclass.
 */
package com.ixlera.sdk.event.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.HostApplication;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

@SuppressWarnings({"unused"})
public final class CustomEvent extends Event {

    public CustomEvent(@NonNull String label, @NonNull String action) {
        // Delegates with null params, so the event carries no extra params from the caller.
        this(label, action, null);
    }

    public CustomEvent(@NonNull final String label, @NonNull final String action, @Nullable TrackerParams params) {
        super("custom", label, action, params);
    }

    /**
     * @param type   type of CustomEvent, used only by React Native host applications
     * @param label
     * @param action
     * @param params
     */
    public CustomEvent(@NonNull final String type, @NonNull final String label, @NonNull final String action,
                       @Nullable TrackerParams params) {
        // For any host type other than REACT_NATIVE the type argument is ignored and "custom" is
        // used.
        super(HostApplication.instance.applicationType == HostApplicationType.REACT_NATIVE ? type : "custom",
                label, action, params);
    }
}
