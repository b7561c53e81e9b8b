package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.common.navigation.args.CartBrowserArgs
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.CartSelectionAnalytics
import com.velvaren.syvazo.platformanalytics.InfoPointAnalytics
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.PromotionAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserAnalytics

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartModuleCartBrowserAnalyticsFactory : Function2<Scope, ParametersHolder, CartBrowserAnalytics> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartBrowserAnalytics {
        // CartBrowserArgs is resolved like any other dependency, so it must already be declared in
        // this scope before the analytics object is created; otherwise Koin throws.
        val args = scope.get<CartBrowserArgs>()
        val addToCartAnalytics = scope.get<AddToCartAnalytics>()
        val cartSelectionAnalytics = scope.get<CartSelectionAnalytics>()
        val infoPointAnalytics = scope.get<InfoPointAnalytics>()
        val promotionAnalytics = scope.get<PromotionAnalytics>()
        val productAnalytics = scope.get<ProductAnalytics>()
        val purchaseAnalytics = scope.get<PurchaseAnalytics>()
        val removeFromCartAnalytics = scope.get<RemoveFromCartAnalytics>()
        val subscriptionAnalytics = scope.get<SubscriptionAnalytics>()
        // Arguments are passed by position; each has a distinct type, so an order that disagrees
        // with the constructor fails to compile.
        return CartBrowserAnalytics(
            args,
            addToCartAnalytics,
            cartSelectionAnalytics,
            infoPointAnalytics,
            promotionAnalytics,
            productAnalytics,
            purchaseAnalytics,
            removeFromCartAnalytics,
            subscriptionAnalytics
        )
    }
}
