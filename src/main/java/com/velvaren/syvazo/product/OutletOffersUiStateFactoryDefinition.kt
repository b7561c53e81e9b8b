/*
 * Builds the OutletOffersUiStateFactory, the widest graph here. It resolves the item UI state
 * factory, which itself needs MerchantDetailsFactory, along with LikeButtonFactory,
 * MerchantSortInfoFactory and OutletOffersResources, each built by another definition in this
 * package. Internal visibility keeps the definition inside its module.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.outlet.offers.state.OutletOffersItemUiStateFactory
import com.velvaren.syvazo.product.outlet.offers.state.OutletOffersUiStateFactory
import com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersResources
import com.velvaren.syvazo.product.state.LikeButtonFactory
import com.velvaren.syvazo.product.state.MerchantSortInfoFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OutletOffersUiStateFactoryDefinition : (Scope, ParametersHolder) -> OutletOffersUiStateFactory  {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OutletOffersUiStateFactory {
        // Keep these four arguments in constructor order.
        return OutletOffersUiStateFactory(
            scope.get<OutletOffersItemUiStateFactory>(),
            scope.get<LikeButtonFactory>(),
            scope.get<MerchantSortInfoFactory>(),
            scope.get<OutletOffersResources>()
        )
    }
}
