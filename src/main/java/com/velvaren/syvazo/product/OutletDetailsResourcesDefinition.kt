/*
 * Supplies OutletDetailsResources, built without arguments and without reading the scope, for
 * OutletDetailsFactoryDefinition to inject.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.outlet.viewmodel.OutletDetailsResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OutletDetailsResourcesDefinition : (Scope, ParametersHolder) -> OutletDetailsResources {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OutletDetailsResources {
        return OutletDetailsResources()
    }
}
