/*
 * Stores the client token and api key in shared preferences as encrypted strings, with the token
 * first serialized to JSON by the inherited gson. It is a lazily created singleton.
 */
package com.ixlera.sdk.client.persistence.prefs;

import androidx.annotation.Nullable;

import com.ixlera.sdk.core.persistence.prefs.SharedPrefsStorage;
import com.ixlera.sdk.core.types.model.Token;
import com.ixlera.sdk.core.utils.EncryptionUtils;

public class ClientSharedPrefsStorage extends SharedPrefsStorage implements IClientPrefsStorage {

    private static IClientPrefsStorage instance;

    private ClientSharedPrefsStorage() {}

    public static IClientPrefsStorage getInstance() {
        if (instance == null) {
            instance = new ClientSharedPrefsStorage();
        }
        return instance;
    }

    @Override
    public void setToken(Token token) {
        // apply commits to the in-memory preferences at once and writes to disk in the background.
        String encrypted = EncryptionUtils.encrypt(gson.toJson(token));
        sharedPreferences.edit()
            .putString("client_token", encrypted)
            .apply();
    }

    @Nullable
    @Override
    public Token getToken() {
        // Reads the encrypted string, with null as the default when the key is absent, then
        // decrypts it and parses it back into a Token.
        String json = EncryptionUtils.decrypt(sharedPreferences.getString("client_token", null));
        return gson.fromJson(json, Token.class);
    }

    @Override
    public void setApiKey(String apiKey) {
        String encryptedApiKey = EncryptionUtils.encrypt(apiKey);
        sharedPreferences.edit()
            .putString("client_api_key", encryptedApiKey)
            .apply();
    }

    @Nullable
    @Override
    public String getApiKey() {
        return EncryptionUtils.decrypt(sharedPreferences.getString("client_api_key", null));
    }
}
