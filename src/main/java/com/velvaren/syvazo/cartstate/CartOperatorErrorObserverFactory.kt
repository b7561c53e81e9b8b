package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.error.CartOperatorErrorObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartOperatorErrorObserverFactory : Function2<Scope, ParametersHolder, CartOperatorErrorObserver> {
    /**
     * The observer's only dependency is the error notifier, and the parameters holder is never
     * read.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): CartOperatorErrorObserver {
        return CartOperatorErrorObserver(cartOperationErrorNotifier = factory.get())
    }
}
