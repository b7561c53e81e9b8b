/*
 * Koin definition that assembles a BuyBoxFactory from nine collaborators resolved by type in the
 * requesting scope.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.BuyBoxFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BuyBoxFactoryDefinition : Function2<Scope, ParametersHolder, BuyBoxFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BuyBoxFactory {
        // Four arguments are the factory types that the ClickAndCollect, DeferredPayment,
        // VariantSelector and VolumePricing definitions build, so those bindings must exist in
        // this scope.
        return BuyBoxFactory(
            clickAndCollectFactory = scope.get(),
            deferredPaymentFactory = scope.get(),
            energyClassFactory = scope.get(),
            outletDetailsFactory = scope.get(),
            priceInfoFactory = scope.get(),
            resources = scope.get(),
            recommendationFactory = scope.get(),
            variantSelectorFactory = scope.get(),
            volumePricingFactory = scope.get()
        )
    }
}
