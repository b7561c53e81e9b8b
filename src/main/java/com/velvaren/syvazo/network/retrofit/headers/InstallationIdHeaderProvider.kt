/*
 * Gives App-InstallID from the app-info provider on every request; this header is also among those
 * the request signature covers.
 */
package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.platformnetwork.NetworkPlatformAppInfoProvider

/**
 * The installation's id as "App-InstallID".
 */
class InstallationIdHeaderProvider(private val provider: NetworkPlatformAppInfoProvider) : HTTPHeaderProvider {
    override fun header() = "App-InstallID" to provider.getInstallId()
}
