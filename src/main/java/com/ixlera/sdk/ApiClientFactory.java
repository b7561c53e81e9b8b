package com.ixlera.sdk;

import com.ixlera.sdk.core.config.IServiceConfig;
import com.ixlera.sdk.core.config.ServiceConfig;

/**
 * Gives the configuration the SDK's api clients are built from: base URL, timeouts and Gson.
 */
public final class ApiClientFactory {
    private ApiClientFactory() {
    }

    public static IServiceConfig getInstance() {
        return ServiceConfig.getInstance();
    }

    public static IServiceConfig getApiClient() {
        return ServiceConfig.getInstance();
    }
}
