package com.ixlera.sdk.event.persistence;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.persistence.sqllite.DbEvent;

import java.util.List;

/**
 * The queue of tracked events waiting to be sent.
 */
public interface IEventsStorage {
    List<DbEvent> getEvents(int max);

    void removeEvents(List<DbEvent> events);

    void removeEvent(DbEvent event);

    boolean addUniqueEvent(Event event);

    void removeEvents();

    long getEventCount();
}
