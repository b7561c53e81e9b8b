package com.velvaren.syvazo.platformnetwork

/**
 * Where the network layer reports what goes wrong around its requests (cache, pinning).
 */
interface NetworkPlatformLogger {
    fun log(message: String)
    fun logError(throwable: Throwable)
}
