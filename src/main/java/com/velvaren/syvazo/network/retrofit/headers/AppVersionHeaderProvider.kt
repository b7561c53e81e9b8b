/*
 * Always gives a pair, so App-Version is part of the header map gathered for every request.
 */
package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.platformnetwork.NetworkPlatformAppInfoProvider

/**
 * The app's version name as "App-Version".
 */
class AppVersionHeaderProvider(private val provider: NetworkPlatformAppInfoProvider) : HTTPHeaderProvider {
    override fun header() = "App-Version" to provider.getVersionName()
}
