/*
 * Stores the auth token and the API key; either getter may return null.
 */
package com.ixlera.sdk;

import androidx.annotation.Nullable;

import com.ixlera.sdk.core.types.model.Token;

public interface TokenStorage {
    @Nullable Token getToken();

    void setToken(Token token);

    void setApiKey(String apiKey);

    @Nullable String getApiKey();
}
