package com.velvaren.syvazo.network.config

/**
 * How much of each request and response the HTTP log shows.
 */
enum class HttpLoggingLevel {
    NONE,
    URL,
    URL_AND_HEADERS,
    URL_HEADERS_AND_BODY,
}
