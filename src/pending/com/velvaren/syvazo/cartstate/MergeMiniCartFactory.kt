package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.mini.MergeMiniCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MergeMiniCartFactory : Function2<Scope, ParametersHolder, MergeMiniCart> {
    /**
     * MergeMiniCart uses MiniCartResultTransformer and a repository resolved by the cartRepository
     * parameter's type.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): MergeMiniCart {
        return MergeMiniCart(
            miniCartResultTransformer = factory.get(),
            cartRepository = factory.get(),
        )
    }
}
