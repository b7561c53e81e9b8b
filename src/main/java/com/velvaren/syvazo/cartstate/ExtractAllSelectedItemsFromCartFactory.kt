/*
 * Supplies Koin with a builder for ExtractAllSelectedItemsFromCart, which is built on an
 * ExtractAllItemsFromCart resolved from the calling scope.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllSelectedItemsFromCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExtractAllSelectedItemsFromCartFactory :
    Function2<Scope, ParametersHolder, ExtractAllSelectedItemsFromCart> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExtractAllSelectedItemsFromCart {
        return ExtractAllSelectedItemsFromCart(scope.get<ExtractAllItemsFromCart>())
    }
}
