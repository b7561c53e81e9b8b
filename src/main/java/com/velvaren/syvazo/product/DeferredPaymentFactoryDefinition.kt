/*
 * Koin definition returning a new DeferredPaymentFactory on each call, needing nothing from the
 * scope or the passed parameters.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.DeferredPaymentFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeferredPaymentFactoryDefinition : Function2<Scope, ParametersHolder, DeferredPaymentFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeferredPaymentFactory {
        return DeferredPaymentFactory()
    }
}
