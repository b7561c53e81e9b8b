/*
 * Translates the app's configured HTTP logging level into OkHttp's interceptor level whenever an
 * interceptor is built.
 */
package com.velvaren.syvazo.network.retrofit.logging

import com.velvaren.syvazo.network.config.HttpLoggingLevel
import com.velvaren.syvazo.network.config.NetworkConfigProvider
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Provides a new [HttpLoggingInterceptor] on every call, configured with the
 * logging level from [NetworkConfigProvider].
 */
internal class HttpLoggingInterceptorFactory(
    private val configProvider: NetworkConfigProvider
) {

    /**
     * The level is fixed at creation, so a later config change only affects interceptors created
     * afterwards.
     */
    fun createInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = resolveLevel()
    }

    /**
     * As an expression, this when must cover every HttpLoggingLevel value, so a new one needs a
     * branch here to compile.
     */
    private fun resolveLevel(): HttpLoggingInterceptor.Level = when (configProvider.loggingLevel) {
        HttpLoggingLevel.NONE -> HttpLoggingInterceptor.Level.NONE
        HttpLoggingLevel.URL -> HttpLoggingInterceptor.Level.BASIC
        HttpLoggingLevel.URL_AND_HEADERS -> HttpLoggingInterceptor.Level.HEADERS
        HttpLoggingLevel.URL_HEADERS_AND_BODY -> HttpLoggingInterceptor.Level.BODY
    }

}
