package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.network.config.NetworkConfigProvider

/**
 * Gathers the headers that every request carries: those of [providers], then the configuration's
 * own header providers, read anew for each request.
 */
class HTTPHeadersProvider(
    private val configProvider: NetworkConfigProvider,
    private vararg val providers: HTTPHeaderProvider,
) {
    fun headers(): Map<String, String> =
        (providers.asList() + configProvider.headerProviders).mapNotNull { it.header() }.toMap()
}
