package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.MiniCartResultTransformer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MiniCartResultTransformerFactory : Function2<Scope, ParametersHolder, MiniCartResultTransformer> {
    /**
     * Separate from MiniCartTransformer, though both are constructed with an updater resolved by
     * type.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): MiniCartResultTransformer {
        return MiniCartResultTransformer(updater = factory.get())
    }
}
