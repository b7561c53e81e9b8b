/*
 * Supplies Koin with a builder for CurrentLoadedCartState that resolves MainCartHolder from the
 * calling scope and passes it in, the same type ObserveCartState is given.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CurrentLoadedCartStateFactory :
    Function2<Scope, ParametersHolder, CurrentLoadedCartState> {
    override fun invoke(scope: Scope, params: ParametersHolder): CurrentLoadedCartState {
        return CurrentLoadedCartState(scope.get<MainCartHolder>())
    }
}
