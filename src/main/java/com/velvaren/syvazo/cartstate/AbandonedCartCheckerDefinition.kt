/*
 * Koin definition that builds an AbandonedCartChecker from the CartStateProxy registered in the
 * calling scope.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AbandonedCartCheckerDefinition : Function2<Scope, ParametersHolder, AbandonedCartChecker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AbandonedCartChecker {
        // Koin throws here if no CartStateProxy is registered.
        return AbandonedCartChecker(
            scope.get<CartStateProxy>(),
        )
    }
}
