/*
 * Koin definition building an OutletOffersViewModel from six dependencies resolved by type in the
 * requesting scope.
 */
package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OutletOffersViewModelDefinition : Function2<Scope, ParametersHolder, OutletOffersViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OutletOffersViewModel {
        // args also comes from scope.get(), not from parameters, so it must be bound in the scope.
        return OutletOffersViewModel(
            analytics = scope.get(),
            args = scope.get(),
            cartChanger = scope.get(),
            factory = scope.get(),
            repository = scope.get(),
            user = scope.get()
        )
    }
}
