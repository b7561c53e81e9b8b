package com.ixlera.sdk.core.persistence.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.config.ServiceConfig;

public abstract class SharedPrefsStorage {

    /**
     * Both fields are set when a subclass is constructed. The Ixlera application context and
     * ServiceConfig must already exist by then. Every subclass shares the "IxleraSDKPrefs" file,
     * so keys must not collide.
     */
    protected final SharedPreferences sharedPreferences = Ixlera.getApplicationContext().getSharedPreferences("IxleraSDKPrefs", Context.MODE_PRIVATE);
    protected final Gson gson = ServiceConfig.getInstance().getGson();

    public interface Keys {

    }
}
