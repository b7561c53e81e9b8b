/*
 * Builds a ProductExtensionsFactory from the ProductExtensionDetailsFactory that
 * ProductExtensionDetailsFactoryDefinition supplies and from ProductResources, both resolved from
 * the scope.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.details.view.ProductExtensionDetailsFactory
import com.velvaren.syvazo.product.state.ProductExtensionsFactory
import com.velvaren.syvazo.product.view.ProductResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductExtensionsFactoryDefinition : (Scope, ParametersHolder) -> ProductExtensionsFactory {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProductExtensionsFactory {
        // Argument order must follow the constructor, with the details factory first and then the
        // resources.
        return ProductExtensionsFactory(
            scope.get<ProductExtensionDetailsFactory>(),
            scope.get<ProductResources>()
        )
    }
}
