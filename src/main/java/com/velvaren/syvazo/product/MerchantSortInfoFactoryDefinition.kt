/*
 * Builds a MerchantSortInfoFactory from ProductResources in the scope;
 * MerchantDetailsFactoryDefinition and OutletOffersUiStateFactoryDefinition both resolve it, and
 * each receives whatever instance the scope returns.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.MerchantSortInfoFactory
import com.velvaren.syvazo.product.view.ProductResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MerchantSortInfoFactoryDefinition : (Scope, ParametersHolder) -> MerchantSortInfoFactory {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MerchantSortInfoFactory {
        return MerchantSortInfoFactory(
            scope.get<ProductResources>()
        )
    }
}
