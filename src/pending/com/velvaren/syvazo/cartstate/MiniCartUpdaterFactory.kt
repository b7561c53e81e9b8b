package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.mini.MiniCartUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MiniCartUpdaterFactory : Function2<Scope, ParametersHolder, MiniCartUpdater> {
    /**
     * MiniCartUpdater pairs the mini cart holder with saveCartId, and both are resolved by type.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): MiniCartUpdater {
        return MiniCartUpdater(
            miniCartHolder = factory.get(),
            saveCartId = factory.get(),
        )
    }
}
