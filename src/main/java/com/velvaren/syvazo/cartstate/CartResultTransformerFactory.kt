/*
 * Supplies Koin with a builder for CartResultTransformer that resolves the main-cart and mini-cart
 * updaters from the calling scope and passes both to it.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartUpdater
import com.velvaren.syvazo.cartstate.model.mini.MiniCartUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartResultTransformerFactory : Function2<Scope, ParametersHolder, CartResultTransformer> {
    override fun invoke(scope: Scope, params: ParametersHolder): CartResultTransformer {
        // Arguments are positional, so this order must follow the constructor's parameter order.
        return CartResultTransformer(
            scope.get<MainCartUpdater>(),
            scope.get<MiniCartUpdater>()
        )
    }
}
