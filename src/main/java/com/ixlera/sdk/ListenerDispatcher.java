/*
 * Keeps one process-wide dispatcher and a static list of EventListener objects; notifyListeners
 * passes each listener this dispatcher and an empty map. Call getInstance before addListener or
 * notifyListeners, because the list is created there.
 */
package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListenerDispatcher implements Collector {
    private static volatile ListenerDispatcher instance;
    private static List<EventListener> listeners;

    public static ListenerDispatcher getInstance() {
        if (ListenerDispatcher.instance == null) {
            synchronized(ListenerDispatcher.class) {
                if(ListenerDispatcher.instance == null) {
                    ListenerDispatcher.instance = new ListenerDispatcher();
                }
            }
            // The listener list is created whenever getInstance finds no instance at its first,
            // unlocked check.
            ListenerDispatcher.listeners = new ArrayList<EventListener>();
        }
        return ListenerDispatcher.instance;
    }

    public void addListener(final EventListener listener) {
        // contains compares with equals, so a listener already registered is not added twice.
        if(!ListenerDispatcher.listeners.contains(listener)) {
            ListenerDispatcher.listeners.add(listener);
        }
    }

    private ListenerDispatcher() {
        if(ListenerDispatcher.instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    public void notifyListeners() {
        for(EventListener listener: ListenerDispatcher.listeners) {
            listener.onEvent(this, new HashMap<>());
        }
    }
}
