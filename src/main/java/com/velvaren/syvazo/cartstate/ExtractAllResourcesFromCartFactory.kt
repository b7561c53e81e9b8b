/*
 * Supplies Koin with a builder for ExtractAllResourcesFromCart. Its single dependency, resolved
 * from the calling scope, is ExtractSelectedSubscription rather than the item extractor the
 * sibling builders use.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.ExtractAllResourcesFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractSelectedSubscription
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExtractAllResourcesFromCartFactory :
    Function2<Scope, ParametersHolder, ExtractAllResourcesFromCart> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExtractAllResourcesFromCart {
        return ExtractAllResourcesFromCart(
            scope.get<ExtractSelectedSubscription>()
        )
    }
}
