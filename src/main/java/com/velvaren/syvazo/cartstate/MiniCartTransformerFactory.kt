package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.mini.MiniCartTransformer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MiniCartTransformerFactory : Function2<Scope, ParametersHolder, MiniCartTransformer> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): MiniCartTransformer {
        // MiniCartTransformer and MiniCartResultTransformer both take an updater resolved by
        // parameter type.
        return MiniCartTransformer(updater = factory.get())
    }
}
