package com.ixlera.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixlera.sdk.core.Ixlera;

/**
 * Base of the SDK's stores: the SDK's shared preferences and a Gson for the values kept as JSON.
 */
public abstract class BaseStorage {
    protected final SharedPreferences sharedPreferences;
    protected final Gson gson = new Gson();

    protected BaseStorage() {
        sharedPreferences = Ixlera.getApplicationContext().getSharedPreferences("ixlera_sdk_storage", Context.MODE_PRIVATE);
    }
}
