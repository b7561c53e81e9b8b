/*
 * Supplies Koin with a builder for ObserveCartState, which receives the MainCartHolder resolved
 * from the calling scope as its only dependency.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.cartstate.usecase.main.ObserveCartState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveCartStateFactory :
    Function2<Scope, ParametersHolder, ObserveCartState> {
    override fun invoke(scope: Scope, params: ParametersHolder): ObserveCartState {
        return ObserveCartState(scope.get<MainCartHolder>())
    }
}
