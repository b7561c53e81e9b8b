/*
 * Exposes the configured server URL as a plain string.
 */
package com.velvaren.syvazo.network.usecases

import com.velvaren.syvazo.network.config.NetworkConfigProvider

class GetServerUrlUseCase(
    private val networkConfigProvider: NetworkConfigProvider
) {
    fun getServerUrl(): String {
        // The provider is read again on every call, so a changed configuration shows up on the
        // next call.
        val networkConfig = networkConfigProvider.serverUrl
        return networkConfig.url.toString()
    }
}
