package ai.priledex.obfs.factories

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

/**
 * Each invoke starts from a fresh OkHttpClient.Builder, so no builder state carries over between
 * separate calls.
 */
internal class LoggingOkHttpProvider(
    private val container: ServiceLocator,
) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        // 60 second timeouts; bearer auth is added before logging
        return OkHttpClient.Builder()
            .f(60, TimeUnit.SECONDS)
            .R(60, TimeUnit.SECONDS)
            .U(60, TimeUnit.SECONDS)
            .a(container.bearerAuthInterceptor)
            .a(container.httpLoggingInterceptor)
            .c()
    }
}
