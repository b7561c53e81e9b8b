/*
 * Computes a signature for each outgoing request and adds it as a header before passing the
 * request on. The signer receives four things: the path relative to the configured server URL,
 * those SIGNED_HEADERS that are present, all query parameters with valueless ones as empty
 * strings, and the body as UTF-8 text. Only headers already on the request when this interceptor
 * runs go into the signature.
 */
package com.velvaren.syvazo.network.retrofit.interceptor

import com.velvaren.syvazo.network.config.NetworkConfigProvider
import com.velvaren.syvazo.network.signature.NetworkRequestSigner
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Signs each request as "Request-Signature": its path below the server URL (with a leading
 * slash), the signed headers that it carries, its query parameters and its body.
 */
class RequestSigningInterceptor(
    private val safetySdk: NetworkRequestSigner,
    private val provider: NetworkConfigProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val signature = safetySdk.signRequest(
            request.relativePath(),
            SIGNED_HEADERS.mapNotNull { name -> request.header(name)?.let { name to it } }.toMap(),
            request.url.queryParameterNames.associateWith { request.url.queryParameter(it).orEmpty() },
            request.bodyText(),
        )
        return chain.proceed(request.newBuilder().header(SIGNATURE, signature).build())
    }

    private fun Request.relativePath(): String {
        // For example, server path /api/ and request path /api/s/orders give /s/orders; trimming
        // the trailing slash leaves the leading one on the result.
        val base = provider.serverUrl.url.path.trimEnd('/')
        return url.encodedPath.removePrefix(base).let { if (it.startsWith("/")) it else "/$it" }
    }

    private fun Request.bodyText(): String =
        body?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() }.orEmpty()

    companion object {
        const val SIGNATURE = "Request-Signature"
        val SIGNED_HEADERS = listOf(
            "App-InstallID",
            "App-APIVersion",
            "Device-ID",
            "Device-PlatformName",
            "Device-PlatformVersion",
            "Beef-Authorization",
            "X-Statistic-ID",
        )
    }
}
