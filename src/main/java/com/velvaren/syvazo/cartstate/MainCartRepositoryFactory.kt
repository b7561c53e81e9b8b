package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.cart.MainCartRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs definitions for both the requireCartId and retrieveCartId types, each resolved by
 * parameter type.
 */
class MainCartRepositoryFactory : Function2<Scope, ParametersHolder, MainCartRepository> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): MainCartRepository {
        return MainCartRepository(
            network = factory.get(),
            requireCartId = factory.get(),
            retrieveCartId = factory.get(),
        )
    }
}
