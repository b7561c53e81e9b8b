package com.ixlera.sdk.event.persistence.sqllite.table;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.event.Event;

import java.util.Date;
import java.util.HashMap;

/**
 * Implementation of Event created from information retrieved from database (generated timestamp
 *  is overridden by Date saved during insertion)
 */
class StoredEvent extends Event {

    public StoredEvent(@NonNull String type, @Nullable String action, @NonNull String label,
                @Nullable HashMap<String, Object> params, @NonNull HashMap<String, Object> clientParams,
                @NonNull Date time) {
        super(type, action, label, params);
        // Set after super so the stored client params and time replace whatever the Event
        // constructor produced.
        setClientParams(clientParams);
        setEventTime(time);
    }
}
