package ai.priledex.obfs.factories

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

public class NetworkClientProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    /**
     * Each call builds a new client; all three 60-second values use seconds, and
     * owner.authInterceptor is passed before owner.loggingInterceptor.
     */
    public final override fun invoke(): Any {
        return OkHttpClient.Builder().f(60L, TimeUnit.SECONDS).R(60L, TimeUnit.SECONDS).U(60L, TimeUnit.SECONDS)
            .a(owner.authInterceptor)
            .a(owner.loggingInterceptor)
            .build()
    }
}
