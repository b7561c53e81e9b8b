/*
 * Koin definition that builds a CartAnalyticsStateRepository without resolving anything from the
 * scope or parameters.
 */
package com.velvaren.syvazo.cartstate

import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartAnalyticsStateRepositoryDefinition: Function2<Scope, ParametersHolder, CartAnalyticsStateRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CartAnalyticsStateRepository {
        // Each call yields a new instance.
        return CartAnalyticsStateRepository()

    }
}
