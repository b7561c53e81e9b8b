/*
 * Supplies Koin with a builder for ExtractAllNotSelectedItemsFromCart that resolves an
 * ExtractAllItemsFromCart from the calling scope and passes it in, so that type must also be
 * registered.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotSelectedItemsFromCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExtractAllNotSelectedItemsFromCartFactory :
    Function2<Scope, ParametersHolder, ExtractAllNotSelectedItemsFromCart> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ExtractAllNotSelectedItemsFromCart {
        return ExtractAllNotSelectedItemsFromCart(scope.get<ExtractAllItemsFromCart>())
    }
}
