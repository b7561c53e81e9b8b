package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.usecase.ExtractSelectedSubscription
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExtractSelectedSubscriptionFactory : Function2<Scope, ParametersHolder, ExtractSelectedSubscription> {
    /**
     * Builds ExtractSelectedSubscription with no dependencies, and never reads the scope or
     * parameters.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): ExtractSelectedSubscription {
        return ExtractSelectedSubscription()
    }
}
