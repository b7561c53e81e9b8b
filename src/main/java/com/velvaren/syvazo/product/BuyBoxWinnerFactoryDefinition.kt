/*
 * Koin definition that builds a BuyBoxWinnerFactory, pulling its three collaborators from the
 * requesting scope.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.state.BuyBoxWinnerFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BuyBoxWinnerFactoryDefinition : Function2<Scope, ParametersHolder, BuyBoxWinnerFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BuyBoxWinnerFactory {
        // Each scope.get() resolves by parameter type, and an unbound type throws here.
        return BuyBoxWinnerFactory(
            merchantDetailsFactory = scope.get(),
            resources = scope.get(),
            storePickupFactory = scope.get()
        )
    }
}
