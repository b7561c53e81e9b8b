package com.velvaren.syvazo.network.retrofit.interceptor

import com.velvaren.syvazo.network.retrofit.headers.HTTPHeadersProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the app's common headers on every request; a header that the request already names keeps
 * the request's value.
 */
class HeadersAppendingInterceptor(private val headersProvider: HTTPHeadersProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        headersProvider.headers().forEach { (name, value) ->
            if (request.header(name) == null) builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
