/*
 * Reads, writes and removes one string token under a single key in the sharedPreferences inherited
 * from BaseStorage. Callers reach it through one shared instance that is created lazily.
 */
package com.ixlera.sdk.injector.persistence.prefs;

import com.ixlera.sdk.BaseStorage;

/**
 * Keeps the injector's token in the SDK's preferences.
 */
public class InjectorSharedPrefsStorage extends BaseStorage implements IInjectorPrefsStorage {
    private static final String TOKEN = "injector_token";
    private static InjectorSharedPrefsStorage instance;

    /**
     * Synchronized so that two threads making the first call at the same time still create only
     * one instance.
     */
    public static synchronized IInjectorPrefsStorage getInstance() {
        if (instance == null) instance = new InjectorSharedPrefsStorage();
        return instance;
    }

    @Override
    public String getToken() {
        // Null when no token has been set, or after clear().
        return sharedPreferences.getString(TOKEN, null);
    }

    @Override
    public void setToken(String token) {
        sharedPreferences.edit().putString(TOKEN, token).apply();
    }

    @Override
    public void clear() {
        sharedPreferences.edit().remove(TOKEN).apply();
    }
}
