package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.RequireCartId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RequireCartIdFactory : Function2<Scope, ParametersHolder, RequireCartId> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): RequireCartId {
        // RequireCartId is built over retrieveCartId, so that type must be resolvable here.
        return RequireCartId(retrieveCartId = factory.get())
    }
}
