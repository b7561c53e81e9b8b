package com.velvaren.syvazo

import com.velvaren.syvazo.network.config.NetworkConfigProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The definitions that depend on the build type; this build is the release one, whose network
 * configuration is [ReleaseNetworkConfigProvider].
 */
fun getBuildTypeModule(): Module = module {
    single<NetworkConfigProvider> { ReleaseNetworkConfigProvider() }
}
