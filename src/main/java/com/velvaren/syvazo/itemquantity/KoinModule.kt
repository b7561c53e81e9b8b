/*
 * Declares a Koin module for the item quantity feature: the view model is registered with the
 * Android view model scope, and its collaborators as factories whose constructor arguments Koin
 * resolves from the loaded graph.
 */
package com.velvaren.syvazo.itemquantity

import com.velvaren.syvazo.itemquantity.calculator.CalculateProductQuantity
import com.velvaren.syvazo.itemquantity.repository.ItemQuantityRepository
import com.velvaren.syvazo.itemquantity.usecase.FetchItemAvailability
import com.velvaren.syvazo.itemquantity.viewmodel.ItemQuantityFactory
import com.velvaren.syvazo.itemquantity.viewmodel.ItemQuantityResources
import com.velvaren.syvazo.itemquantity.viewmodel.ItemQuantityViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * With createdAtStart false, nothing is built when Koin starts; instances appear on first lookup.
 */
val itemQuantityModule: Module = module(
    createdAtStart = false
) { defineItemQuantityModule(this) }

private fun defineItemQuantityModule(module: Module) {
    with(module) {
        viewModelOf(::ItemQuantityViewModel)
        // Each factoryOf gives a new instance on every resolution, so consumers never share one.
        factoryOf(::CalculateProductQuantity)
        factoryOf(::FetchItemAvailability)
        factoryOf(::ItemQuantityBundle)
        factoryOf(::ItemQuantityFactory)
        factoryOf(::ItemQuantityResources)
        factoryOf(::ItemQuantityRepository)
    }
}
