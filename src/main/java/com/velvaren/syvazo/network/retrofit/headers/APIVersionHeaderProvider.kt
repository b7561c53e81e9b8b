package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.platformnetwork.NetworkPlatformAppInfoProvider

/**
 * The backend API version the app speaks, as "App-APIVersion".
 */
class APIVersionHeaderProvider(private val provider: NetworkPlatformAppInfoProvider) : HTTPHeaderProvider {
    override fun header() = "App-APIVersion" to provider.getApiVersion()
}
