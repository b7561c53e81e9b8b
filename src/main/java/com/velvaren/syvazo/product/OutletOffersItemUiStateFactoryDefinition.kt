/*
 * Builds an OutletOffersItemUiStateFactory on top of a MerchantDetailsFactory from the scope, so
 * resolving it also resolves everything MerchantDetailsFactoryDefinition needs.
 * OutletOffersUiStateFactoryDefinition in turn uses this factory.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.outlet.offers.state.OutletOffersItemUiStateFactory
import com.velvaren.syvazo.product.state.MerchantDetailsFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OutletOffersItemUiStateFactoryDefinition :
    (Scope, ParametersHolder) -> OutletOffersItemUiStateFactory {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OutletOffersItemUiStateFactory {
        return OutletOffersItemUiStateFactory(
            scope.get<MerchantDetailsFactory>()
        )
    }
}
