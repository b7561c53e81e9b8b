/*
 * The constructor builds one Retrofit api per subclass. It makes an OkHttp client with the
 * config's timeouts (in seconds) and cache, the caller's interceptors and an auth interceptor.
 * Retrofit then gets RxJava3 call adapters and the config's Gson, and the result is kept in api
 * for subclasses.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.config.IServiceConfig;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the SDK's web services: builds the Retrofit api of type T against the configured base
 * URL, with the given interceptors and the session's auth headers.
 */
public abstract class BaseApi<T> {
    protected final T api;

    protected BaseApi(IServiceConfig config, List<Interceptor> interceptors, Class<T> apiClass) {
        OkHttpClient.Builder http = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.SECONDS)
                .cache(config.getHttpCache());
        // A null interceptor list is allowed and adds nothing.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) http.addInterceptor(interceptor);
        }
        // Added last, so the caller's interceptors see each request before the auth headers are
        // added.
        http.addInterceptor(new AuthInterceptor(AccountManagerProvider.getAccountManager(), config.getApiVersion(), Ixlera.getAppId()));
        String baseUrl = config.getBaseUrl();
        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is added.
        if (!baseUrl.endsWith("/")) baseUrl += "/";
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(http.build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(config.getGson()))
                .build()
                .create(apiClass);
    }
}
