/*
 * Assembles a MerchantDetailsFactory from five scope dependencies: the navigator, sort info, two
 * analytics objects and product resources. MerchantSortInfoFactory must be resolvable, and
 * MerchantSortInfoFactoryDefinition builds it from ProductResources.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.product.state.MerchantDetailsFactory
import com.velvaren.syvazo.product.state.MerchantSortInfoFactory
import com.velvaren.syvazo.product.view.ProductResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MerchantDetailsFactoryDefinition : (Scope, ParametersHolder) -> MerchantDetailsFactory {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MerchantDetailsFactory {
        // The scope.get calls run in argument order, so the first missing definition stops
        // construction; keep this order aligned with the constructor's parameters.
        return MerchantDetailsFactory(
            scope.get<AppNavigator>(),
            scope.get<MerchantSortInfoFactory>(),
            scope.get<ProductAnalytics>(),
            scope.get<ProductResources>(),
            scope.get<ReviewAnalytics>()
        )
    }
}
