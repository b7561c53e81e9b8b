/*
 * Each call builds a separate OkHttpClient using the container's bearer-auth and logging
 * interceptors.
 */
package ai.priledex.obfs.factories

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

internal class LoggingOkHttpProvider(
    private val container: ServiceLocator,
) : () -> OkHttpClient {
    /**
     * OkHttp runs interceptors in the order added, so the logger sees requests only after the
     * bearer-auth interceptor has handled them.
     */
    override fun invoke(): OkHttpClient {
        // 60 second timeouts; bearer auth is added before logging
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(container.bearerAuthInterceptor)
            .addInterceptor(container.httpLoggingInterceptor)
            .build()
    }
}
