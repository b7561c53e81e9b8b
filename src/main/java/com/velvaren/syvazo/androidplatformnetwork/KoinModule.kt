/*
 * Assembles the platform network Koin module by pulling in the flavor module and registering each
 * Android implementation as a singleton under its interface.
 */
package com.velvaren.syvazo.androidplatformnetwork

import com.velvaren.syvazo.platformnetwork.NetworkPlatformAppInfoProvider
import com.velvaren.syvazo.platformnetwork.NetworkPlatformBase64Encoder
import com.velvaren.syvazo.platformnetwork.NetworkPlatformCacheInfoProvider
import com.velvaren.syvazo.platformnetwork.NetworkPlatformCertManager
import com.velvaren.syvazo.platformnetwork.NetworkPlatformHttpInfoProvider
import com.velvaren.syvazo.platformnetwork.NetworkPlatformInfoProvider
import com.velvaren.syvazo.platformnetwork.NetworkPlatformLogger
import org.koin.dsl.module

private val koinModule = module {

    // Brings in the installation source binding, which stays a factory rather than a singleton.
    includes(getFlavorModule())

    single<NetworkPlatformInfoProvider> {
        AndroidNetworkPlatformInfoProvider()
    }

    single<NetworkPlatformAppInfoProvider> {
        // get() resolves an app info provider that this module does not declare, so another loaded
        // module must supply it.
        AndroidNetworkPlatformAppInfoProvider(get())
    }

    single<NetworkPlatformCertManager> {
        AndroidNetworkPlatformCertManager(get())
    }

    single<NetworkPlatformCacheInfoProvider> {
        AndroidNetworkPlatformCacheInfoProvider(get())
    }

    single<NetworkPlatformLogger> {
        AndroidNetworkPlatformLogger()
    }

    single<NetworkPlatformBase64Encoder> {
        AndroidNetworkPlatformBase64Encoder()
    }

    single<NetworkPlatformHttpInfoProvider> {
        AndroidNetworkPlatformHttpInfoProvider()
    }
}

/**
 * Once loaded, each single here is created on first request and then reused.
 */
fun getKoinModule() = koinModule
