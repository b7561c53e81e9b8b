/*
 * Registers the Google Passes classes with Koin as factories, so every lookup builds a new
 * instance. Each constructor argument is resolved by get() from whatever the container holds for
 * that type.
 */
package com.velvaren.syvazo.gpasses

import com.velvaren.syvazo.gpasses.model.LocallySavedLoyaltyCardRepository
import com.velvaren.syvazo.gpasses.model.usecase.IsLoyaltyCardSavedToGPasses
import com.velvaren.syvazo.gpasses.model.usecase.SaveLoyaltyCardToGPasses
import org.koin.dsl.module

internal val module = module {
    factory<GPasses> { GPasses(applicationContextWrapper = get()) }

    factory<GPassesResponseHandler> {
        GPassesResponseHandler(repository = get())
    }

    // The response handler and the saved-card check both use this repository, so they share one
    // persisted key for writing and reading.
    factory<LocallySavedLoyaltyCardRepository> {
        LocallySavedLoyaltyCardRepository(persistentStateDao = get(), userStateHolder = get())
    }

    factory<SaveLoyaltyCardToGPasses> { SaveLoyaltyCardToGPasses(gPasses = get()) }
    factory<IsLoyaltyCardSavedToGPasses> { IsLoyaltyCardSavedToGPasses(repository = get()) }
}
