/*
 * Contract for reading and storing a nullable token value.
 */
package com.ixlera.sdk.injector.persistence;

import androidx.annotation.Nullable;

public interface IInjectorAccountManager{
    @Nullable String getToken();
    void setToken(String token);
}
