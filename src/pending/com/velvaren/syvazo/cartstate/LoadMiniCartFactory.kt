/*
 * Builds a LoadMiniCart for Koin from two dependencies resolved in the given scope, ignoring the
 * parameters holder.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.mini.LoadMiniCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadMiniCartFactory : Function2<Scope, ParametersHolder, LoadMiniCart> {
    /**
     * LoadMiniCart uses MiniCartTransformer, not MiniCartResultTransformer, together with the mini
     * cart repository.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): LoadMiniCart {
        // Each get() resolves by parameter type, so invoke throws if either type is unregistered.
        return LoadMiniCart(
            miniCartTransformer = factory.get(),
            miniCartRepository = factory.get(),
        )
    }
}
