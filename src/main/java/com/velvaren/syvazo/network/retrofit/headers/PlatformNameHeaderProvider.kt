/*
 * Gives Device-PlatformName on every request; the same name also appears inside User-Agent and is
 * among the signed headers.
 */
package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.platformnetwork.NetworkPlatformInfoProvider

/**
 * The platform's name as "Device-PlatformName".
 */
class PlatformNameHeaderProvider(private val provider: NetworkPlatformInfoProvider) : HTTPHeaderProvider {
    override fun header() = "Device-PlatformName" to provider.getPlatformName()
}
