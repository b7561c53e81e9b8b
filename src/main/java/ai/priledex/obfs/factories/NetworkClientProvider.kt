package ai.priledex.obfs.factories

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

public class NetworkClientProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    /**
     * Each call builds a new client; all three 60-second values use seconds, and
     * owner.bearerAuthInterceptor is passed before owner.httpLoggingInterceptor.
     */
    public final override fun invoke(): Any {
        return OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(owner.bearerAuthInterceptor)
            .addInterceptor(owner.httpLoggingInterceptor)
            .build()
    }
}
