/*
 * Koin definition that builds a VolumePricingFactory, handing it the cart state resolved by type
 * from the requesting scope.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.VolumePricingFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VolumePricingFactoryDefinition : Function2<Scope, ParametersHolder, VolumePricingFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VolumePricingFactory {
        return VolumePricingFactory(
            cartState = scope.get()
        )
    }
}
