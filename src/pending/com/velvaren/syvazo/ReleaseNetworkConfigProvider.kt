package com.velvaren.syvazo

import com.velvaren.syvazo.common.crypto.urlHash
import com.velvaren.syvazo.network.config.HttpLoggingLevel
import com.velvaren.syvazo.network.config.NetworkConfigProvider
import com.velvaren.syvazo.network.retrofit.headers.HTTPHeaderProvider
import com.velvaren.syvazo.platformnetwork.ServerCert
import com.velvaren.syvazo.platformnetwork.ServerURL
import java.net.URL
import javax.net.ssl.TrustManager
import okhttp3.Interceptor

/**
 * Release endpoint, certificate pins and settings: no extra headers, interceptor or custom trust
 * managers.
 */
class ReleaseNetworkConfigProvider : NetworkConfigProvider {

    override val headerProviders: Array<HTTPHeaderProvider>
        get() = arrayOf()

    /**
     * Builds a new URL on every read. Its host is also the host pinned in serverCerts, so changing
     * this host changes the pin too.
     */
    override val serverUrl: ServerURL
        get() = ServerURL(
            URL("https://api.shop.example/${urlHash()}/")
        )

    override val loggingLevel: HttpLoggingLevel
        get() = HttpLoggingLevel.NONE

    override val interceptor: Interceptor?
        get() = null

    // The production certificate is pinned to the API host
    override val serverCerts: List<ServerCert>
        get() = listOf(
            ServerCert(serverUrl.url.host, "prod.pem")
        )

    override val trustManagers: Array<TrustManager>?
        get() = null

    /**
     * Pinning relies on serverCerts, so keep the two consistent.
     */
    override val isCertificatePinningEnabled: Boolean
        get() = true
}
