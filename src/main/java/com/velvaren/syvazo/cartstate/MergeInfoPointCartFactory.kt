/*
 * Supplies Koin with a builder for MergeInfoPointCart that resolves the cart transformer and the
 * main cart repository from the calling scope. CartStateChangerSingle requests MergeInfoPointCart.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.main.MergeInfoPointCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MergeInfoPointCartFactory : Function2<Scope, ParametersHolder, MergeInfoPointCart> {
    override fun invoke(scope: Scope, params: ParametersHolder): MergeInfoPointCart {
        return MergeInfoPointCart(
            scope.get<CartTransformer>(),
            scope.get<MainCartRepository>()
        )
    }
}
