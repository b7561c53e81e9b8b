/*
 * Assembles a DeliveryMethodsViewModel for Koin by resolving each of its seven dependencies from
 * the given scope and passing them to the constructor. The ParametersHolder is never read, so
 * parameters supplied at injection time have no effect on the result.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodItemViewEntityFactory
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsUseCases
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsViewModel
import com.velvaren.syvazo.purchase.form.main.viewmodel.PurchaseFormNavigationStrategy
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartModuleDeliveryMethodsViewModelFactory : Function2<Scope, ParametersHolder, DeliveryMethodsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeliveryMethodsViewModel {
        // The arguments come from the scope rather than from parametersHolder, so they must
        // already be defined there before this runs; scope.get throws if any of these types has no
        // definition, and no view model is built.
        val args = scope.get<DeliveryMethodsArgs>()
        val currentLoadedCartState = scope.get<CurrentLoadedCartState>()
        val deliveryMethodItemViewEntityFactory = scope.get<DeliveryMethodItemViewEntityFactory>()
        val purchaseAnalytics = scope.get<PurchaseAnalytics>()
        val purchaseFormNavigationStrategy = scope.get<PurchaseFormNavigationStrategy>()
        val subscriptionPurchaseRepository = scope.get<SubscriptionPurchaseRepository>()
        val useCases = scope.get<DeliveryMethodsUseCases>()

        // Arguments are positional, so this order must match the constructor's parameter order.
        return DeliveryMethodsViewModel(
            args,
            currentLoadedCartState,
            deliveryMethodItemViewEntityFactory,
            purchaseAnalytics,
            purchaseFormNavigationStrategy,
            subscriptionPurchaseRepository,
            useCases
        )
    }
}
