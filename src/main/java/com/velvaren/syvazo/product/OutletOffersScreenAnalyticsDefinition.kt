/*
 * Groups three analytics services (add-to-cart, outlet offers and select-product) into one
 * OutletOffersScreenAnalytics, taking each from the Koin scope.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.ProductOutletOffersAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersScreenAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OutletOffersScreenAnalyticsDefinition : (Scope, ParametersHolder) -> OutletOffersScreenAnalytics {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OutletOffersScreenAnalytics {
        // The values are passed in constructor order, and a missing definition for any of them
        // makes scope.get throw before the object is built.
        return OutletOffersScreenAnalytics(
            scope.get<AddToCartAnalytics>(),
            scope.get<ProductOutletOffersAnalytics>(),
            scope.get<SelectProductAnalytics>()
        )
    }
}
