/*
 * Creates a CartValueChangeFactory for Koin from the CartValueChangedResources resolved in the
 * scope, so that resources definition must be reachable. Injection parameters are ignored.
 */
package com.velvaren.syvazo.purchase

import com.velvaren.syvazo.purchase.common.cart.changed.CartValueChangeFactory
import com.velvaren.syvazo.purchase.common.cart.changed.CartValueChangedResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartValueChangeFactoryDefinition : (Scope, ParametersHolder) -> CartValueChangeFactory {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CartValueChangeFactory(
        scope.get<CartValueChangedResources>()
    )
}
