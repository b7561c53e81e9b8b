/*
 * Koin definition that constructs an ObservableCart with no injected dependencies.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.ObservableCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObservableCartDefinition : Function2<Scope, ParametersHolder, ObservableCart> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObservableCart {
        // A new instance per call; scope and parameters are not read.
        return ObservableCart()
    }
}
