/*
 * Supplies Koin with a builder for ContainsSubscriptionOffer, which receives the MainCartHolder
 * resolved from the calling scope as its only dependency.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.cartstate.usecase.main.ContainsSubscriptionOffer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContainsSubscriptionOfferFactory :
    Function2<Scope, ParametersHolder, ContainsSubscriptionOffer> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContainsSubscriptionOffer {
        return ContainsSubscriptionOffer(scope.get<MainCartHolder>())
    }
}
