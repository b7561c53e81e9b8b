package com.ixlera.sdk;

import com.ixlera.sdk.core.types.model.Token;

/**
 * Gives the SDK's stores: the token store, and a single stored sign-in value that an api key
 * change clears.
 */
public class StorageFactory extends BaseStorage {
    private static final String VALUE = "storage_value";
    private static StorageFactory instance;
    private static TokenStorage tokenStorage;

    public static synchronized StorageFactory getInstance() {
        if (instance == null) instance = new StorageFactory();
        return instance;
    }

    public static synchronized TokenStorage getTokenStorage() {
        if (tokenStorage == null) tokenStorage = new PrefsTokenStorage();
        return tokenStorage;
    }

    public void setValue(String value) {
        sharedPreferences.edit().putString(VALUE, value).apply();
    }

    /**
     * Keeps the token as JSON and the api key it belongs to.
     */
    private static class PrefsTokenStorage extends BaseStorage implements TokenStorage {
        @Override
        public Token getToken() {
            return gson.fromJson(sharedPreferences.getString("token", null), Token.class);
        }

        @Override
        public void setToken(Token token) {
            sharedPreferences.edit().putString("token", token == null ? null : gson.toJson(token)).apply();
        }

        @Override
        public void setApiKey(String apiKey) {
            sharedPreferences.edit().putString("token_api_key", apiKey).apply();
        }

        @Override
        public String getApiKey() {
            return sharedPreferences.getString("token_api_key", null);
        }
    }
}
