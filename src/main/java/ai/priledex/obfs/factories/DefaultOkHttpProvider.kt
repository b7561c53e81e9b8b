/*
 * Each call builds a separate OkHttpClient using the container's logging and access-token query
 * interceptors.
 */
package ai.priledex.obfs.factories

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

internal class DefaultOkHttpProvider(
    private val container: ServiceLocator,
) : () -> OkHttpClient {
    /**
     * OkHttp runs interceptors in the order added, so requests are logged before the access-token
     * interceptor handles them.
     */
    override fun invoke(): OkHttpClient {
        // 60 second timeouts; logging is added before the access token interceptor
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(container.httpLoggingInterceptor)
            .addInterceptor(container.accessTokenQueryInterceptor)
            .build()
    }
}
