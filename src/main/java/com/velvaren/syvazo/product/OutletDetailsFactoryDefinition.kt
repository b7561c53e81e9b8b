/*
 * Creates an OutletDetailsFactory whose only dependency, OutletDetailsResources, is resolved from
 * the scope, where OutletDetailsResourcesDefinition supplies it.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.outlet.viewmodel.OutletDetailsFactory
import com.velvaren.syvazo.product.outlet.viewmodel.OutletDetailsResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OutletDetailsFactoryDefinition : (Scope, ParametersHolder) -> OutletDetailsFactory {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OutletDetailsFactory {
        // scope.get throws if that resources type is not registered.
        return OutletDetailsFactory(
            scope.get<OutletDetailsResources>()
        )
    }
}
