/*
 * Koin definition that builds a CartStickyButtonFactory from the remote config data holder and
 * resources, both resolved by type from the requesting scope.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.CartStickyButtonFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartStickyButtonFactoryDefinition : Function2<Scope, ParametersHolder, CartStickyButtonFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CartStickyButtonFactory {
        return CartStickyButtonFactory(
            remoteConfigDataHolder = scope.get(),
            resources = scope.get()
        )
    }
}
