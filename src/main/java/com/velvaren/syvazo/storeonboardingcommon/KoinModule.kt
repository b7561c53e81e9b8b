/*
 * Registers the store-onboarding objects with Koin. storeOnboardingModule hands itself to
 * declareStoreOnboardingDefinitions, which adds every definition to the module it is given.
 */
package com.velvaren.syvazo.storeonboardingcommon

import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.storeonboardingcommon.model.StartStoreModeAnalyticsStateHolder
import com.velvaren.syvazo.storeonboardingcommon.model.StoreSessionRepository
import com.velvaren.syvazo.storeonboardingcommon.model.usecase.ExitStoreModeUseCase
import com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.view.StoreModeSheetArgs
import com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.viewmodel.StoreModeSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val storeOnboardingModule = module {
    declareStoreOnboardingDefinitions(scopeOwner = this)
}

/**
 * Taking the target Module as a parameter lets these definitions be declared into any module
 * passed in.
 */
fun declareStoreOnboardingDefinitions(scopeOwner: Module) {
    // Requesting this view model requires a StoreModeSheetArgs passed as a Koin parameter.
    scopeOwner.viewModel { (storeModeArgs: StoreModeSheetArgs) ->
        StoreModeSheetViewModel(
            sheetArgs = storeModeArgs,
            navigator = get(),
            storeModeAnalytics = get()
        )
    }

    scopeOwner.factory {
        StoreSessionRepository(
            network = get()
        )
    }

    // Each request builds a new use case and must pass the caller's AutoDisposer, which ties the
    // exit call's subscription to that owner.
    scopeOwner.factory { (autoDisposer: AutoDisposer) ->
        ExitStoreModeUseCase(
            autoDisposer = autoDisposer,
            storeSessionRepository = get(),
            summaryStepsChanger = get(),
            userStateChanger = get(),
            storeStateChanger = get(),
            storeStateHolder = get(),
            appNavigator = get()
        )
    }

    // One shared instance, so its flags keep their values between lookups.
    scopeOwner.single {
        StartStoreModeAnalyticsStateHolder(
            userStateHolder = get(),
            storeModeAnalytics = get()
        )
    }
}
