package com.velvaren.syvazo.network.config

import com.velvaren.syvazo.network.retrofit.headers.HTTPHeaderProvider
import com.velvaren.syvazo.platformnetwork.ServerURL
import java.net.MalformedURLException
import javax.net.ssl.TrustManager
import okhttp3.Interceptor

/**
 * An interface for providing the network configurations, like an interceptor, server URLs etc.
 */
interface NetworkConfigProvider {
    val serverUrl: ServerURL
    /**
     * Reading this may throw MalformedURLException. The annotation makes Java callers handle it;
     * Kotlin callers are not forced to.
     */
    @get:Throws(MalformedURLException::class)
    val alternativeUrls:List<String>
    val isDebugMode: Boolean
    val headerProviders: Array<HTTPHeaderProvider>
    val loggingLevel: HttpLoggingLevel
    val interceptor: Interceptor
    val trustManagers: Array<TrustManager>
}
