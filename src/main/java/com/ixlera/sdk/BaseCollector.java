/*
 * Keeps a listener list without duplicates and hands the event's data to every listener.
 */
package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the listeners of one collector and hands each of them its events.
 */
abstract class BaseCollector implements Collector {
    private final List<EventListener> listeners = new ArrayList<>();

    public synchronized void addListener(EventListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    protected void notifyListeners(HashMap<String, Object> data) {
        List<EventListener> copy;
        synchronized (this) {
            // The list is copied under the lock, so listeners run outside it and may add listeners
            // meanwhile.
            copy = new ArrayList<>(listeners);
        }
        for (EventListener listener : copy) {
            // Each listener gets its own copy of the map.
            listener.onEvent(this, new HashMap<>(data));
        }
    }
}
