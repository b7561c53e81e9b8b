package com.ixlera.sdk.core.config;

import com.google.gson.Gson;

import okhttp3.Cache;

/**
 * Network settings for one service: timeouts, API version, base URL, Gson, cache max age, and an
 * optional HTTP cache.
 */
public interface IServiceConfig {

    /**
     * Value that determines connection timeout.
     *
     * @return Value that determines connection timeout.
     */
    int getConnectTimeout();

    /**
     * Value that determines read timeout.
     *
     * @return Value that determines read timeout.
     */
    int getReadTimeout();

    /**
     * The API version.
     *
     * @return The API version.
     */
    String getApiVersion();

    /**
     * The API base URL.
     *
     * @return The API base URL.
     */
    String getBaseUrl();

    /**
     * The Gson object used for serialization and deserialization.
     *
     * @return The Gson object used for serialization and deserialization.
     */
    Gson getGson();

    /**
     * Cache max age.
     *
     * @return Cache max age.
     */
    long getCacheMaxAge();

    /**
     * The HTTP cache.
     *
     * @return cache, or null if none is used.
     */
    Cache getHttpCache();
}
