/*
 * Works on the OkHttp builder in place and returns that same builder, so it can sit inside a
 * builder chain. The trust managers, the pinning switch and the list of server certificates all
 * come from the config provider, and each certificate file is opened through the platform cert
 * manager.
 */
package com.velvaren.syvazo.network.retrofit.client

import com.velvaren.syvazo.network.config.NetworkConfigProvider
import com.velvaren.syvazo.platformnetwork.NetworkPlatformCertManager
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/**
 * Applies the configuration's TLS settings to a client: its own trust managers when it has them,
 * and, when pinning is on, a pin on each of its server certificates.
 */
class CustomSSLConfig(
    private val certManager: NetworkPlatformCertManager,
    private val provider: NetworkConfigProvider,
) {
    fun apply(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.apply {
        // Only the first X509TrustManager is used. With no managers, or none of that type, the
        // builder keeps its default socket factory.
        provider.trustManagers?.filterIsInstance<X509TrustManager>()?.firstOrNull()?.let { trustManager ->
            val context = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
            sslSocketFactory(context.socketFactory, trustManager)
        }
        if (provider.isCertificatePinningEnabled) certificatePinner(pinner())
    }

    private fun pinner(): CertificatePinner = CertificatePinner.Builder().apply {
        provider.serverCerts.forEach { cert ->
            val x509 = certManager.openCertificate(cert).use {
                CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate
            }
            // The pin is the SHA-256 hash of the certificate's encoded public key, not of the
            // whole certificate. A certificate reissued with the same key therefore still matches.
            val sha256 = MessageDigest.getInstance("SHA-256").digest(x509.publicKey.encoded)
            add(cert.host, "sha256/" + Base64.getEncoder().encodeToString(sha256))
        }
    }.build()
}
