/*
 * Reads the per-request timeout headers and applies each one that parses to a derived chain. It
 * then strips all three headers before the request goes on, so the server never receives them.
 */
package com.velvaren.syvazo.network.retrofit.interceptor

import java.util.concurrent.TimeUnit
import com.velvaren.syvazo.platformnetwork.NetworkPlatformLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets one request set its own connect/read/write timeouts (in seconds) through the
 * [CONNECT_TIMEOUT], [READ_TIMEOUT] and [WRITE_TIMEOUT] headers, which are taken off before sending.
 */
class TimeoutOverridingInterceptor(private val logger: NetworkPlatformLogger) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var next = chain
        // Each override applies on its own; an absent or non-numeric header keeps the chain's
        // existing timeout. For example, Read-Timeout: 60 changes only the read timeout, to 60 s.
        request.seconds(CONNECT_TIMEOUT)?.let { next = next.withConnectTimeout(it, TimeUnit.SECONDS) }
        request.seconds(READ_TIMEOUT)?.let { next = next.withReadTimeout(it, TimeUnit.SECONDS) }
        request.seconds(WRITE_TIMEOUT)?.let { next = next.withWriteTimeout(it, TimeUnit.SECONDS) }
        return next.proceed(
            request.newBuilder().removeHeader(CONNECT_TIMEOUT).removeHeader(READ_TIMEOUT).removeHeader(WRITE_TIMEOUT).build()
        )
    }

    /**
     * A non-integer value such as 1.5 is logged and ignored rather than failing the call.
     */
    private fun okhttp3.Request.seconds(name: String): Int? = header(name)?.let { value ->
        value.toIntOrNull().also { if (it == null) logger.log("Ignored $name: $value") }
    }

    companion object {
        const val CONNECT_TIMEOUT = "Connect-Timeout"
        const val READ_TIMEOUT = "Read-Timeout"
        const val WRITE_TIMEOUT = "Write-Timeout"
    }
}
