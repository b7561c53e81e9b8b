/*
 * Koin definition returning a new VariantSelectorFactory on each call, needing nothing from the
 * scope or the passed parameters.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.VariantSelectorFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VariantSelectorFactoryDefinition : Function2<Scope, ParametersHolder, VariantSelectorFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VariantSelectorFactory {
        return VariantSelectorFactory()
    }
}
