/*
 * Koin definition returning a new OrderProductsResources from its no-argument constructor, with no
 * scope lookups or injection parameters involved.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.products.viewmodel.OrderProductsResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderProductsResourcesDefinition : Function2<Scope, ParametersHolder, OrderProductsResources> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): OrderProductsResources =
        OrderProductsResources()
}
