package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.mini.MiniCartRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both dependencies are resolved by constructor parameter type, so an unregistered type makes
 * invoke throw.
 */
class MiniCartRepositoryFactory : Function2<Scope, ParametersHolder, MiniCartRepository> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): MiniCartRepository {
        return MiniCartRepository(
            network = factory.get(),
            retrieveCartId = factory.get(),
        )
    }
}
