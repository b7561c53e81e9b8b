package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartStateProxyFactory : Function2<Scope, ParametersHolder, CartStateProxy> {
    /**
     * CartStateProxy needs both holders, main and mini, so neither can be left unregistered.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): CartStateProxy {
        return CartStateProxy(
            mainCartHolder = factory.get(),
            miniCartHolder = factory.get(),
        )
    }
}
