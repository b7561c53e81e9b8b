package com.velvaren.syvazo.network.retrofit.client

import com.velvaren.syvazo.network.config.NetworkConfigProvider
import com.velvaren.syvazo.platformnetwork.NetworkPlatformLogger
import okhttp3.Cache

/**
 * Holds the HTTP client's response cache, once the client has one, and drops groups of its
 * entries on request.
 */
class NetworkCacheHolder(
    private val configProvider: NetworkConfigProvider,
    private val logger: NetworkPlatformLogger,
) {
    var cache: Cache? = null

    /**
     * Removes the cached responses from the app's server whose URL carries [responseCache]'s path
     * part; a cache that can't be read is logged and left.
     */
    fun clear(responseCache: ResponseCache) {
        val cache = cache ?: return
        val server = configProvider.serverUrl.url.toString()
        try {
            val urls = cache.urls()
            while (urls.hasNext()) {
                val url = urls.next()
                if (url.startsWith(server) && url.contains(responseCache.pathPart)) urls.remove()
            }
        } catch (e: Exception) {
            logger.logError(e)
        }
    }

    /**
     * Drops every cached response (a signed-out user's answers must not be shown to the next);
     * a cache that can't be emptied is logged and left.
     */
    fun invalidateCaches() {
        val cache = cache ?: return
        try {
            cache.evictAll()
        } catch (e: Exception) {
            logger.logError(e)
        }
    }
}
