package com.velvaren.syvazo.network.retrofit.headers

/**
 * Gives one request header as name to value; null when it has nothing to send now.
 */
interface HTTPHeaderProvider {
    fun header(): Pair<String, String>?
}
