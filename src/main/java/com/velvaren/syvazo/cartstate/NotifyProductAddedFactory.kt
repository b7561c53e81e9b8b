package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.NotifyProductAdded
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotifyProductAddedFactory : Function2<Scope, ParametersHolder, NotifyProductAdded> {
    /**
     * Each invoke builds a new NotifyProductAdded, with cartAnalytics taken from the scope by
     * type.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): NotifyProductAdded {
        return NotifyProductAdded(
            cartAnalytics = factory.get(),
        )
    }
}
