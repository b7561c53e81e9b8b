/*
 * Registers the SDK's network classes in Koin as singletons, with each constructor's parameters
 * resolved by Koin from loaded modules.
 */
package pl.p24.sdk.network.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import pl.p24.sdk.network.BaseClient
import pl.p24.sdk.network.DecodeFromJsonString
import pl.p24.sdk.network.EncodeToJsonString
import pl.p24.sdk.network.MakeGetRequest
import pl.p24.sdk.network.MakePostRequest

internal val networkModule = module { defineNetworkBeans(this) }

/**
 * Takes any Module, so these same singleton definitions can also be added to modules other than
 * networkModule.
 */
internal fun defineNetworkBeans(module: Module) {
    with(module) {
        singleOf(::BaseClient)
        singleOf(::MakeGetRequest)
        singleOf(::MakePostRequest)
        singleOf(::DecodeFromJsonString)
        singleOf(::EncodeToJsonString)
    }
}
