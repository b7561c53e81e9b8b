package com.velvaren.syvazo.network.config

import com.velvaren.syvazo.network.retrofit.headers.HTTPHeaderProvider
import com.velvaren.syvazo.platformnetwork.ServerCert
import com.velvaren.syvazo.platformnetwork.ServerURL
import javax.net.ssl.TrustManager
import okhttp3.Interceptor

/**
 * An interface for providing the network configurations, like an interceptor, server URLs etc.
 */
interface NetworkConfigProvider {
    val serverUrl: ServerURL
    val headerProviders: Array<HTTPHeaderProvider>
    val loggingLevel: HttpLoggingLevel
    val interceptor: Interceptor?
    val serverCerts: List<ServerCert>
    val trustManagers: Array<TrustManager>?
    val isCertificatePinningEnabled: Boolean
}
