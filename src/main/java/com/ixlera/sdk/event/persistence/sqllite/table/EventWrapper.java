/*
 * Event subclass that rebuilds a full event from stored parts. Besides the four values the Event
 * constructor takes, it restores the client parameters and the original event time.
 */
package com.ixlera.sdk.event.persistence.sqllite.table;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.event.Event;

import java.util.Date;
import java.util.HashMap;

class EventWrapper extends Event {

    public EventWrapper(@NonNull String action,
                        @Nullable String label,
                        @NonNull String type,
                        @Nullable HashMap<String, Object> params,
                        @NonNull HashMap<String, Object> extra,
                        @NonNull Date eventTime) {

        super(action, label, type, params);

        setClientParams(extra);
        setEventTime(eventTime);
    }
}
