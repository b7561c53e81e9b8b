/*
 * Supplies Koin with a builder that constructs ExtractAllItemsFromCart, which has no dependencies;
 * every invocation returns a new instance.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExtractAllItemsFromCartFactory :
    Function2<Scope, ParametersHolder, ExtractAllItemsFromCart> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExtractAllItemsFromCart {
        return ExtractAllItemsFromCart()
    }
}
