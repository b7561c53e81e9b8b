/*
 * Registers the instant-purchase feature's dependencies with Koin. The navigator is built on each
 * request from a disposer the caller passes in, plus two injected collaborators. Analytics,
 * factories and resources get a fresh instance on every lookup, one recommendations state holder
 * is shared per Koin container, and two view models are scoped to their Android owners.
 */
package com.velvaren.syvazo.instantpurchase

import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.instantpurchase.analytics.AddToCartFromRecsEvent
import com.velvaren.syvazo.instantpurchase.analytics.OpenInstantPurchaseEvent
import com.velvaren.syvazo.instantpurchase.analytics.cart.AddCartItemToRecommendedToAnalytics
import com.velvaren.syvazo.instantpurchase.analytics.purchase.GetItemsAddedToCartCount
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseNavigator
import com.velvaren.syvazo.instantpurchase.model.ProductRecommendationsStateHolder
import com.velvaren.syvazo.instantpurchase.viewmodel.HorizontalInstantPurchaseFactory
import com.velvaren.syvazo.instantpurchase.viewmodel.HorizontalInstantPurchaseResources
import com.velvaren.syvazo.instantpurchase.viewmodel.HorizontalInstantPurchaseViewModel
import com.velvaren.syvazo.instantpurchase.viewmodel.InstantPurchaseViewEntityFactory
import com.velvaren.syvazo.instantpurchase.viewmodel.InstantPurchaseViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

internal val instantPurchaseModule: Module = module {

    // The disposer is passed in as a parameter by the caller
    factory { (disposer: AutoDisposer) ->
        InstantPurchaseNavigator(
            changer = get(),
            appNavigator = get(),
            autoDisposer = disposer,
        )
    }

    // factoryOf builds a new instance on every lookup and resolves each constructor parameter with
    // get(), so every parameter type must be registered in some loaded module.
    factoryOf(::AddCartItemToRecommendedToAnalytics)
    factoryOf(::AddToCartFromRecsEvent)
    factoryOf(::GetItemsAddedToCartCount)
    factoryOf(::HorizontalInstantPurchaseFactory)
    factoryOf(::HorizontalInstantPurchaseResources)
    factoryOf(::InstantPurchaseViewEntityFactory)
    factoryOf(::OpenInstantPurchaseEvent)

    // singleOf keeps one instance, so every component that injects it sees the same
    // recommendations state.
    singleOf(::ProductRecommendationsStateHolder)

    // viewModelOf stores the instance in the owner's ViewModelStore, so it survives configuration
    // changes and its parameters are resolved like factoryOf's.
    viewModelOf(::HorizontalInstantPurchaseViewModel)

    viewModelOf(::InstantPurchaseViewModel)
}
