/*
 * Loads and saves the client session; getSession may return null.
 */
package com.ixlera.sdk;

import androidx.annotation.Nullable;

public interface SessionStorage {
    @Nullable ClientRecord getSession();

    ClientRecord saveSession(ClientData clientData);
}
