/*
 * Storage contract for a nullable token, plus an operation to clear it.
 */
package com.ixlera.sdk.injector.persistence.prefs;

import androidx.annotation.Nullable;

public interface IInjectorPrefsStorage {
    @Nullable String getToken();
    void setToken(String token);
    void clear();
}
