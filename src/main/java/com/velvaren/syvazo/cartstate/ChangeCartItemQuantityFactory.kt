/*
 * Supplies Koin with a builder for ChangeCartItemQuantity that resolves the abandoned-cart
 * checker, the result transformer, the main cart repository and the operation result processor
 * from the calling scope.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.cartstate.model.CartOperationResultProcessor
import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.main.ChangeCartItemQuantity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChangeCartItemQuantityFactory : Function2<Scope, ParametersHolder, ChangeCartItemQuantity> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChangeCartItemQuantity {
        // The order must match the constructor's parameters, and a missing Koin definition for any
        // of the four types makes this call throw.
        return ChangeCartItemQuantity(
            scope.get<AbandonedCartChecker>(),
            scope.get<CartResultTransformer>(),
            scope.get<MainCartRepository>(),
            scope.get<CartOperationResultProcessor>()
        )
    }
}
