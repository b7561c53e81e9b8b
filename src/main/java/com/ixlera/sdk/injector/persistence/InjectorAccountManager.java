/*
 * Lazily created single instance that keeps no token of its own. Both methods pass straight
 * through to the shared-preferences storage singleton, which is fetched once when the instance is
 * built. Reads therefore return whatever that storage currently holds.
 */
package com.ixlera.sdk.injector.persistence;

import androidx.annotation.Nullable;

import com.ixlera.sdk.injector.persistence.prefs.IInjectorPrefsStorage;
import com.ixlera.sdk.injector.persistence.prefs.InjectorSharedPrefsStorage;

public class InjectorAccountManager implements IInjectorAccountManager{


    private static IInjectorAccountManager instance;
    private final IInjectorPrefsStorage prefsStorage = InjectorSharedPrefsStorage.getInstance();

    @Override
    @Nullable public String getToken() {
        return prefsStorage.getToken();
    }

    @Override
    public void setToken(String token) {
        prefsStorage.setToken(token);
    }

    private InjectorAccountManager() {}

    /**
     * Builds the instance on the first call and returns that same one on every later call.
     */
    public static IInjectorAccountManager getInstance() {
        if (instance == null) {
            instance = new InjectorAccountManager();
        }
        return instance;
    }
}
