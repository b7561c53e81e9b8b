package com.ixlera.sdk.event.model.interaction;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

/**
 * An event made by auto-tracking: a screen visited or a view interacted with.
 */
public class AutoTrackingEvent extends Event {

    /**
     * What auto-tracking saw: a visit of a screen or an interaction with a view.
     */
    public enum AutoTrackerEventViewActionType {
        ViewTrackerEventViewActionTypeVisited("auto.screenVisit"),
        ViewTrackerEventViewActionTypeInteraction("auto.viewInteraction");

        private final String action;

        AutoTrackerEventViewActionType(String action) {
            this.action = action;
        }
    }

    private AutoTrackingEvent(String action, String label, TrackerParams params) {
        super("interaction", action, label, params);
    }

    public static AutoTrackingEvent create(AutoTrackerEventViewActionType type, String label, TrackerParams params) {
        return new AutoTrackingEvent(type.action, label, params);
    }
}
