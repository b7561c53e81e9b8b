/*
 * Koin definition that builds a ClickAndCollectFactory, whose constructor takes no arguments, so
 * scope and parameters go unused.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.ClickAndCollectFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClickAndCollectFactoryDefinition : Function2<Scope, ParametersHolder, ClickAndCollectFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClickAndCollectFactory {
        return ClickAndCollectFactory()
    }
}
