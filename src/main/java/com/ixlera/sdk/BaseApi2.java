package com.ixlera.sdk;

import com.ixlera.sdk.core.config.IServiceConfig;

import java.util.List;

import okhttp3.Interceptor;

/**
 * A web service whose calls need the client's session: refresher gives the session, signed in
 * first when needed.
 */
public abstract class BaseApi2<T> extends BaseApi<T> {
    protected final SessionRefresher refresher = new SessionRefresher();

    protected BaseApi2(IServiceConfig config, List<Interceptor> interceptors, Class<T> apiClass) {
        super(config, interceptors, apiClass);
    }
}
