/*
 * Builds one OkHttpClient lazily, the first time okHttpClient is read, and gives its cache to
 * NetworkCacheHolder so that entries can be cleared later. Application interceptors run in the
 * order they are added, so each one sees the request as the earlier ones left it.
 */
package com.velvaren.syvazo.network.retrofit.client

import java.util.concurrent.TimeUnit
import com.velvaren.syvazo.network.config.NetworkConfigProvider
import com.velvaren.syvazo.network.retrofit.cache.LocalCacheFactory
import com.velvaren.syvazo.network.retrofit.interceptor.HeadersAppendingInterceptor
import com.velvaren.syvazo.network.retrofit.interceptor.RequestSigningInterceptor
import com.velvaren.syvazo.network.retrofit.interceptor.TimeoutOverridingInterceptor
import com.velvaren.syvazo.network.retrofit.logging.HttpLoggingInterceptorFactory
import okhttp3.OkHttpClient

/**
 * Builds the app's one HTTP client, on first use: the response cache, the common headers, then the
 * per-request timeouts, the configuration's own interceptor, the signature (over the headers as
 * sent) and the log, with the configuration's TLS settings.
 */
internal class OKHttpClientFactory(
    private val configProvider: NetworkConfigProvider,
    private val cacheFactory: LocalCacheFactory,
    private val cacheHolder: NetworkCacheHolder,
    private val sslConfig: CustomSSLConfig,
    private val headersInterceptor: HeadersAppendingInterceptor,
    private val timeoutInterceptor: TimeoutOverridingInterceptor,
    private val signingInterceptor: RequestSigningInterceptor,
    private val loggingInterceptorFactory: HttpLoggingInterceptorFactory,
) : OkHttpClientProvider {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build only one
     * client and one cache.
     */
    override val okHttpClient: OkHttpClient by lazy {
        // The holder's cache stays null until this runs, so clear and invalidateCaches do nothing
        // before the client is first read.
        val cache = cacheFactory.create().also { cacheHolder.cache = it }
        // The TLS settings go on last through sslConfig.apply, which changes this same builder and
        // returns it. build() then sees them along with the cache, timeouts and interceptors.
        OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(headersInterceptor)
            .addInterceptor(timeoutInterceptor)
            .apply { configProvider.interceptor?.let { addInterceptor(it) } }
            .addInterceptor(signingInterceptor)
            .addInterceptor(loggingInterceptorFactory.createInterceptor())
            .let { sslConfig.apply(it) }
            .build()
    }

    private companion object {
        const val TIMEOUT_SECONDS = 30L
    }
}
