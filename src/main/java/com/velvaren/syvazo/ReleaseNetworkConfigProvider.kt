package com.velvaren.syvazo

import com.velvaren.syvazo.common.crypto.getHashedUrl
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
 * managers. The system property [SERVER_URL_PROPERTY] points the app at another server (the shop
 * backend replacement on this machine): its URL replaces the release one, and pinning is off.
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
            URL(localServerUrl() ?: "https://api.shop.example/${getHashedUrl()}/")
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
        get() = localServerUrl() == null

    private fun localServerUrl(): String? =
        System.getProperty(SERVER_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" }

    companion object {
        const val SERVER_URL_PROPERTY = "velvaren.server.url"
    }
}
