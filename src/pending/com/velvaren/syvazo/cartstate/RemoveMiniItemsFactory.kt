package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.mini.RemoveMiniItems
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoveMiniItemsFactory : Function2<Scope, ParametersHolder, RemoveMiniItems> {
    /**
     * This parameter is named miniCartRepository, while AddMiniItems calls its repository
     * cartRepository, and get() looks up by type, so names don't matter.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): RemoveMiniItems {
        return RemoveMiniItems(
            miniCartResultTransformer = factory.get(),
            miniCartRepository = factory.get(),
            notifyProductRemoved = factory.get(),
            miniCartResultProcessor = factory.get(),
        )
    }
}
