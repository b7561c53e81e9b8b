package com.velvaren.syvazo.platformnetwork

/**
 * The platform's name and version as sent in request headers.
 */
interface NetworkPlatformInfoProvider {
    fun getPlatformName(): String
    fun getPlatformVersion(): String
}
