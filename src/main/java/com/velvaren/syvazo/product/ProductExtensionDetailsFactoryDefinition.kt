/*
 * Supplies a ProductExtensionDetailsFactory with no dependencies, which
 * ProductExtensionsFactoryDefinition resolves when it builds its factory.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.details.view.ProductExtensionDetailsFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductExtensionDetailsFactoryDefinition : (Scope, ParametersHolder) -> ProductExtensionDetailsFactory {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProductExtensionDetailsFactory {
        // Each invoke returns a new instance and reads nothing from the scope.
        return ProductExtensionDetailsFactory()
    }
}
