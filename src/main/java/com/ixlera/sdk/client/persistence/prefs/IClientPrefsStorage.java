/*
 * Declares storage of the client token and api key, whose getters may return null.
 */
package com.ixlera.sdk.client.persistence.prefs;

import androidx.annotation.Nullable;

import com.ixlera.sdk.core.types.model.Token;

public interface IClientPrefsStorage {

    void setToken(Token token);

    @Nullable Token getToken();

    void setApiKey(String apiKey);

    @Nullable String getApiKey();
}
