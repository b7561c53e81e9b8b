/*
 * Supplies Koin with a builder for RemoveCartContent that resolves four collaborators from the
 * calling scope: the abandoned-cart checker, the result transformer, the product-removed notifier
 * and the main cart repository.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.cartstate.model.CartResultTransformer
import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import com.velvaren.syvazo.cartstate.usecase.NotifyProductRemoved
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoveCartContentFactory : Function2<Scope, ParametersHolder, RemoveCartContent> {
    override fun invoke(scope: Scope, params: ParametersHolder): RemoveCartContent {
        // Arguments are positional, so their order must match the constructor, and any type
        // without a Koin definition makes scope.get throw.
        return RemoveCartContent(
            scope.get<AbandonedCartChecker>(),
            scope.get<CartResultTransformer>(),
            scope.get<NotifyProductRemoved>(),
            scope.get<MainCartRepository>()
        )
    }
}
