/*
 * Assembles an OtherOffersFactory from six scope dependencies: cart state, the status indicator
 * factory, the merchant details factory, product analytics, product resources and remote config
 * data. Resolving it also resolves the graph behind MerchantDetailsFactory, including
 * MerchantSortInfoFactory.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.product.state.MerchantDetailsFactory
import com.velvaren.syvazo.product.state.OtherOffersFactory
import com.velvaren.syvazo.product.state.StatusIndicatorFactory
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OtherOffersFactoryDefinition : (Scope, ParametersHolder) -> OtherOffersFactory {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OtherOffersFactory {
        // The arguments are resolved in order, and each scope.get throws if its type is undefined;
        // keep them aligned with the constructor.
        return OtherOffersFactory(
            scope.get<CartStateProxy>(),
            scope.get<StatusIndicatorFactory>(),
            scope.get<MerchantDetailsFactory>(),
            scope.get<ProductAnalytics>(),
            scope.get<ProductResources>(),
            scope.get<RemoteConfigDataHolder>()
        )
    }
}
