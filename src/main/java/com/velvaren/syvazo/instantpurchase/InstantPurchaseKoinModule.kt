package com.velvaren.syvazo.instantpurchase

import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.instantpurchase.analytics.AddToCartFromRecsEvent
import com.velvaren.syvazo.instantpurchase.analytics.OpenInstantPurchaseEvent
import com.velvaren.syvazo.instantpurchase.analytics.cart.AddCartItemToRecommendedToAnalytics
import com.velvaren.syvazo.instantpurchase.analytics.purchase.GetItemsAddedToCartCount
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseNavigator
import com.velvaren.syvazo.instantpurchase.model.ProductRecommendationsStateHolder
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * The instant purchase module's bindings of the classes that the build holds, as the full module
 * (`KoinModule.kt`, held in src/pending with the view models and factories it names) defines them;
 * that file takes this one's place when they come in. The navigator takes the caller's disposer.
 */
internal val instantPurchaseModule: Module = module {
    factory { (disposer: AutoDisposer) ->
        InstantPurchaseNavigator(
            changer = get(),
            appNavigator = get(),
            autoDisposer = disposer,
        )
    }

    factoryOf(::AddCartItemToRecommendedToAnalytics)
    factoryOf(::AddToCartFromRecsEvent)
    factoryOf(::GetItemsAddedToCartCount)
    factoryOf(::OpenInstantPurchaseEvent)

    singleOf(::ProductRecommendationsStateHolder)
}
