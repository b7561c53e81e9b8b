package com.velvaren.syvazo.product

import com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OutletOffersViewModelDefinition : Function2<Scope, ParametersHolder, OutletOffersViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OutletOffersViewModel {
        // args comes from the scope by type, not from the parameters, so it must be registered in
        // the scope beforehand.
        return OutletOffersViewModel(
            analytics = scope.get(),
            args = scope.get(),
            cartStateChanger = scope.get(),
            dataFactory = scope.get(),
            repository = scope.get(),
            userStateHolder = scope.get()
        )
    }
}
