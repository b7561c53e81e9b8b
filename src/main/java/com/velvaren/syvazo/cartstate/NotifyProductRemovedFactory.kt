package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.NotifyProductRemoved
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotifyProductRemovedFactory : Function2<Scope, ParametersHolder, NotifyProductRemoved> {
    /**
     * Same shape as the product-added notifier: one cartAnalytics dependency, resolved by
     * parameter type.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): NotifyProductRemoved {
        return NotifyProductRemoved(
            cartAnalytics = factory.get(),
        )
    }
}
