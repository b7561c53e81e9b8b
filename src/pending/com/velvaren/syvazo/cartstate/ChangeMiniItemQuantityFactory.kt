package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.mini.ChangeMiniItemQuantity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChangeMiniItemQuantityFactory : Function2<Scope, ParametersHolder, ChangeMiniItemQuantity> {
    /**
     * Quantity changes resolve abandonedCartChecker and the result processor, but no result
     * transformer, unlike adding or removing items.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): ChangeMiniItemQuantity {
        return ChangeMiniItemQuantity(
            abandonedCartChecker = factory.get(),
            miniCartRepository = factory.get(),
            miniCartResultProcessor = factory.get(),
        )
    }
}
