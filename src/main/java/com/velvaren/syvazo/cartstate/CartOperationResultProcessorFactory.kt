/*
 * Supplies Koin with a builder that creates a CartOperationResultProcessor, which has no
 * dependencies; every invocation returns a new instance.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.CartOperationResultProcessor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartOperationResultProcessorFactory :
    Function2<Scope, ParametersHolder, CartOperationResultProcessor> {
    override fun invoke(scope: Scope, params: ParametersHolder): CartOperationResultProcessor {
        return CartOperationResultProcessor()
    }
}
