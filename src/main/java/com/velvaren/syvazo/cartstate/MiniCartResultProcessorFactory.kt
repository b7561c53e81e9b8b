/*
 * Supplies Koin with a builder that creates a MiniCartResultProcessor, which has no dependencies;
 * every invocation returns a new instance.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.MiniCartResultProcessor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MiniCartResultProcessorFactory :
    Function2<Scope, ParametersHolder, MiniCartResultProcessor> {
    override fun invoke(scope: Scope, params: ParametersHolder): MiniCartResultProcessor {
        return MiniCartResultProcessor()
    }
}
