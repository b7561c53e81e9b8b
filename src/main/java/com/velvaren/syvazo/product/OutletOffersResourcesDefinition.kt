/*
 * Supplies OutletOffersResources, built with no arguments; OutletOffersUiStateFactoryDefinition
 * resolves it as the last argument of its factory.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OutletOffersResourcesDefinition : (Scope, ParametersHolder) -> OutletOffersResources {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OutletOffersResources {
        return OutletOffersResources()
    }
}
