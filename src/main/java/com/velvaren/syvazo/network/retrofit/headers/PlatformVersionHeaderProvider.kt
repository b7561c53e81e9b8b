/*
 * Gives Device-PlatformVersion on every request; the same value also appears inside User-Agent and
 * is among the signed headers.
 */
package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.platformnetwork.NetworkPlatformInfoProvider

/**
 * The platform's version as "Device-PlatformVersion".
 */
class PlatformVersionHeaderProvider(private val provider: NetworkPlatformInfoProvider) : HTTPHeaderProvider {
    override fun header() = "Device-PlatformVersion" to provider.getPlatformVersion()
}
