package com.velvaren.syvazo.network.retrofit.cache

import com.velvaren.syvazo.platformnetwork.NetworkPlatformCacheInfoProvider
import okhttp3.Cache

/**
 * Makes the HTTP response cache in the folder and at the size that the platform gives.
 */
class LocalCacheFactory(private val cacheInfoProvider: NetworkPlatformCacheInfoProvider) {
    fun create(): Cache = Cache(cacheInfoProvider.getCacheDirectory(), cacheInfoProvider.getCacheSize())
}
