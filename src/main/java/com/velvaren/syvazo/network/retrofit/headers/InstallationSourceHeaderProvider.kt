package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.platformnetwork.NetworkInstallationSourceProvider

/**
 * The store the app was installed from, as "App-InstallationSource".
 */
class InstallationSourceHeaderProvider(
    private val getApplicationInstallationSource: NetworkInstallationSourceProvider,
) : HTTPHeaderProvider {
    override fun header() = "App-InstallationSource" to getApplicationInstallationSource.getInstallationSource()
}
