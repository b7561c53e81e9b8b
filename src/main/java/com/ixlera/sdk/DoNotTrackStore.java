/*
 * Keeps the do-not-track flag in BaseStorage's shared preferences through one lazily made
 * instance.
 */
package com.ixlera.sdk;

/**
 * The stored do-not-track mode; undefined until first stored.
 */
public class DoNotTrackStore extends BaseStorage {
    private static final String KEY = "do_not_track_mode";
    private static DoNotTrackStore instance;

    public static synchronized DoNotTrackStore getInstance() {
        if (instance == null) instance = new DoNotTrackStore();
        return instance;
    }

    /**
     * Tells an unset flag apart from a stored false, which get() cannot.
     */
    public boolean isDefined() {
        return sharedPreferences.contains(KEY);
    }

    public void store(boolean doNotTrack) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        sharedPreferences.edit().putBoolean(KEY, doNotTrack).apply();
    }

    /**
     * Reads false while nothing is stored.
     */
    public boolean get() {
        return sharedPreferences.getBoolean(KEY, false);
    }
}
