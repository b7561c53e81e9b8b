/*
 * Stores in shared preferences the last push registration hash and an expiry time one day after
 * the moment it was saved.
 */
package com.ixlera.sdk;

/**
 * The hash of the last push registration sent and until when it stays fresh (a day).
 */
public class PushCache extends BaseStorage {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the L keeps the product a long.
     */
    private static final long TTL_MILLIS = 24L * 60 * 60 * 1000;
    private static PushCache instance;

    public static synchronized PushCache getInstance() {
        if (instance == null) instance = new PushCache();
        return instance;
    }

    public String getHash() {
        return sharedPreferences.getString("push_registration_hash", null);
    }

    public long getExpiration() {
        // Zero when nothing was saved, which lies in the past.
        return sharedPreferences.getLong("push_registration_expiration", 0);
    }

    /**
     * Saving null still sets a fresh expiry, while putString with null removes the hash key.
     */
    public void save(String hash) {
        sharedPreferences.edit()
                .putString("push_registration_hash", hash)
                .putLong("push_registration_expiration", Clock.now().getTime() + TTL_MILLIS)
                .apply();
    }
}
