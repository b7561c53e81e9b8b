package com.ixlera.sdk;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's live activities, the newest on top; empty when the app has no screen open.
 */
public class SessionStack {
    private final Deque<Activity> activities = new ArrayDeque<>();

    public synchronized void push(Activity activity) {
        activities.push(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public synchronized Activity peek() {
        return activities.peek();
    }
}
