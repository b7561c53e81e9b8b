/*
 * Koin definition producing a new MainCartHolder on every call, needing nothing from the scope or
 * parameters.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainCartHolderDefinition: Function2<Scope, ParametersHolder, MainCartHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MainCartHolder()
}
