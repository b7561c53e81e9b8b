/*
 * A process-wide registry that keeps a de-duplicated list of EventListeners and calls each one
 * with the registry and a new empty map. The list is created together with the single instance in
 * getInstance.
 */
package com.ixlera.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListenerRegistry implements Collector {
    private static volatile ListenerRegistry instance;
    private static List<EventListener> listeners;

    public static ListenerRegistry getInstance() {
        if(instance == null) {
            synchronized (ListenerRegistry.class) {
                if(instance == null) {
                    listeners = new ArrayList<>();
                    instance = new ListenerRegistry();
                }
            }
        }

        return instance;
    }

    /**
     * Throws if an instance already exists, so reflective construction cannot create a second one.
     */
    private ListenerRegistry() {
        if(instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    /**
     * Duplicates are detected with equals and ignored.
     */
    public void addListener(EventListener eventListener) {
        if(!listeners.contains(eventListener)) listeners.add(eventListener);
    }

    public void notifyListeners() {
        for(EventListener listener : listeners) {
            listener.onEvent(getInstance(), new HashMap<String, Object>());
        }
    }
}
