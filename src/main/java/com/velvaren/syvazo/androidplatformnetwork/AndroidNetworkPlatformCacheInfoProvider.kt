package com.velvaren.syvazo.androidplatformnetwork

import android.content.Context
import com.velvaren.syvazo.platformnetwork.NetworkPlatformCacheInfoProvider
import java.io.File

/**
 * Keeps the HTTP cache in an "http" folder of the app's cache directory, 10 MiB at most.
 */
class AndroidNetworkPlatformCacheInfoProvider(private val context: Context) : NetworkPlatformCacheInfoProvider {
    override fun getCacheDirectory(): File = File(context.cacheDir, "http")
    override fun getCacheSize(): Long = 10L * 1024 * 1024
}
