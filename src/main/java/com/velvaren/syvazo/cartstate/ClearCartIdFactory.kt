package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.ClearCartId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClearCartIdFactory : Function2<Scope, ParametersHolder, ClearCartId> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): ClearCartId {
        // ClearCartId depends only on saveCartId, which is resolved from this scope by type.
        return ClearCartId(saveCartId = factory.get())
    }
}
