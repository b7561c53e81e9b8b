/*
 * Supplies Koin with a builder for ExtractAllNotAvailableItemsFromCart, which is built on an
 * ExtractAllItemsFromCart resolved from the calling scope, so that type needs its own Koin
 * definition.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotAvailableItemsFromCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExtractAllNotAvailableItemsFromCartFactory :
    Function2<Scope, ParametersHolder, ExtractAllNotAvailableItemsFromCart> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ExtractAllNotAvailableItemsFromCart {
        return ExtractAllNotAvailableItemsFromCart(
            scope.get<ExtractAllItemsFromCart>()
        )
    }
}
