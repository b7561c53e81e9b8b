/*
 * Broadcasts each do-not-track change to the listeners of one shared collector as a map with one
 * boolean entry.
 */
package com.ixlera.sdk;

import java.util.HashMap;

/**
 * Announces a change of the do-not-track mode under "do_not_track_mode".
 */
public class DoNotTrackEvent extends BaseCollector {
    private static final DoNotTrackEvent instance = new DoNotTrackEvent();

    public static DoNotTrackEvent getInstance() {
        return instance;
    }

    public void notifyChanged(boolean doNotTrack) {
        HashMap<String, Object> data = new HashMap<>();
        // Same key that DoNotTrackStore keeps the stored mode under.
        data.put("do_not_track_mode", doNotTrack);
        notifyListeners(data);
    }
}
