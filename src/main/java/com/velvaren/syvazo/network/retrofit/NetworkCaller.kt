package com.velvaren.syvazo.network.retrofit

/**
 * Gives the implementation of one of the app's Retrofit service interfaces.
 */
interface NetworkCaller {
    fun <T> create(service: Class<T>): T
}
