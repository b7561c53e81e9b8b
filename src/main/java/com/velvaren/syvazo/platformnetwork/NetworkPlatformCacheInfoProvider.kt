package com.velvaren.syvazo.platformnetwork

import java.io.File

/**
 * The folder and the size in bytes of the HTTP response cache.
 */
interface NetworkPlatformCacheInfoProvider {
    fun getCacheDirectory(): File
    fun getCacheSize(): Long
}
