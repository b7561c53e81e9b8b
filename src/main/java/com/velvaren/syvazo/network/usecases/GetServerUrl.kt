/*
 * Exposes the configured server URL as a string, read from NetworkConfigProvider on each call.
 */
package com.velvaren.syvazo.network.usecases

import com.velvaren.syvazo.network.config.NetworkConfigProvider

class GetServerUrl(
    private val networkConfigProvider: NetworkConfigProvider,
) {
    fun getServerUrl(): String {
        return networkConfigProvider.serverUrl.url.toString()
    }
}
