package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.platformnetwork.NetworkPlatformAppInfoProvider
import com.velvaren.syvazo.platformnetwork.NetworkPlatformHttpInfoProvider
import com.velvaren.syvazo.platformnetwork.NetworkPlatformInfoProvider

/**
 * "User-Agent": the app's package and version, the platform and its version, then the HTTP
 * stack's own agent.
 */
class UserAgentHeaderProvider(
    private val appInfo: NetworkPlatformAppInfoProvider,
    private val httpInfo: NetworkPlatformHttpInfoProvider,
    private val platformInfo: NetworkPlatformInfoProvider,
) : HTTPHeaderProvider {
    override fun header() = "User-Agent" to
        "${appInfo.getPackageName()}/${appInfo.getVersionName()} (${platformInfo.getPlatformName()} ${platformInfo.getPlatformVersion()}) ${httpInfo.getUserAgent()}"
}
