/*
 * Registers in a Koin module, not created eagerly, a factory that builds a new
 * StartGoogleSmsRetriever from the graph's Context each time one is requested.
 */
package com.velvaren.syvazo.storeonboarding

import android.content.Context
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model.StartGoogleSmsRetriever
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model.StartSmsRetriever
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

val flavorStoreOnboardingModule = module(createdAtStart = false) {
    registerStoreOnboardingDefinitions(this)
}

private fun registerStoreOnboardingDefinitions(module: Module) {
    module.factory { StartGoogleSmsRetriever(get<Context>()) } withOptions {
        addSmsRetrieverSecondaryType()
    }
}

private fun BeanDefinition<StartGoogleSmsRetriever>.addSmsRetrieverSecondaryType() {
    // Appends StartSmsRetriever as a secondary type, so requests for that type resolve to this
    // factory, and keeps any secondary types already set.
    secondaryTypes = secondaryTypes + StartSmsRetriever::class
}
