package com.ixlera.sdk.core.config;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.utils.UtcDateTypeAdapter;

import java.util.Date;

import okhttp3.Cache;

/**
 * Used to configure Etag service.
 *
 */
public class EtagServiceConfig implements IServiceConfig, Cloneable {

    /**
     * Built in the field initializer, so getDateFormat() is called while the object is still being
     * constructed. Dates are written with a literal 'Z' suffix.
     */
    private final Gson gson = new GsonBuilder()
            .setDateFormat(getDateFormat())
            .registerTypeAdapter(Date.class, new UtcDateTypeAdapter())
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .serializeNulls()
            .create();
    private static IServiceConfig instance;


    /**
     * Created on the first call and reused afterwards. This instance is separate from
     * ServiceConfig's.
     */
    public static IServiceConfig getInstance() {
        if (instance == null) {
            instance = new EtagServiceConfig();
        }
        return instance;
    }

    @Override
    public int getConnectTimeout() {
        return 60;
    }

    @Override
    public int getReadTimeout() {
        return 60;
    }

    @Override
    public String getApiVersion() {
        return "4.4";
    }

    @Override
    public String getBaseUrl() {
        String url = Ixlera.getBaseUrl();
        // Falls back to a fixed default when Ixlera has no base URL set.
        if (url == null) {
            url = "https://api.sdk-backend.example/";
        }
        return url;
    }

    @Override
    public Gson getGson() {
        return gson;
    }

    @Override
    public long getCacheMaxAge() {
        return 60;
    }

    @Override
    public Cache getHttpCache() {
        // Each call builds a new Cache in the app cache directory, capped at 10 * 1024 * 1024 =
        // 10,485,760 bytes. It needs the Ixlera application context to be available.
        return new Cache(Ixlera.getApplicationContext().getCacheDir(), 10 * 1024 * 1024);
    }

    public String getDateFormat() {
        return "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    }
}
