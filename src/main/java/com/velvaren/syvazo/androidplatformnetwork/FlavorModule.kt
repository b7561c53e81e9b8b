/*
 * Holds a Koin module that binds the installation source provider as a factory, so each injection
 * gets a new instance.
 */
package com.velvaren.syvazo.androidplatformnetwork

import com.velvaren.syvazo.platformnetwork.NetworkInstallationSourceProvider
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

private val flavorPlatformNetworkModule = module {
    factoryOf(::AndroidNetworkInstallationSourceProvider) {
        bind<NetworkInstallationSourceProvider>()
    }
}

/**
 * Included by the main network module.
 */
fun getFlavorModule() = flavorPlatformNetworkModule
