package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddMiniItemsFactory : Function2<Scope, ParametersHolder, AddMiniItems> {
    /**
     * Unlike removal, this also resolves abandonedCartChecker, and any of the five types left
     * unregistered makes invoke throw.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): AddMiniItems {
        return AddMiniItems(
            abandonedCartChecker = factory.get(),
            miniCartResultTransformer = factory.get(),
            cartRepository = factory.get(),
            notifyProductAdded = factory.get(),
            miniCartResultProcessor = factory.get(),
        )
    }
}
