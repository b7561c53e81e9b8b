/*
 * Creates a ProductBannerFactory wired to PromotionAnalytics from the scope; because the
 * definition is internal, only this module can refer to the object directly.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.platformanalytics.PromotionAnalytics
import com.velvaren.syvazo.product.state.ProductBannerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductBannerFactoryDefinition : (Scope, ParametersHolder) -> ProductBannerFactory {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductBannerFactory {
        return ProductBannerFactory(
            scope.get<PromotionAnalytics>()
        )
    }
}
