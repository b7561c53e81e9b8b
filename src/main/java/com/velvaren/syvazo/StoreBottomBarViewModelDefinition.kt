/*
 * Koin definition that builds StoreBottomBarViewModel from a StoreBottomBarViewEntityFactory and a
 * StoreCartStateHolder resolved from the scope. These are the store counterparts of the standard
 * bottom bar's factory and cart holder. Parameters are unused.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.bottombar.store.viewmodel.StoreBottomBarViewEntityFactory
import com.velvaren.syvazo.bottombar.store.viewmodel.StoreBottomBarViewModel
import com.velvaren.syvazo.storecartstate.model.StoreCartStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StoreBottomBarViewModelDefinition : Function2<Scope, ParametersHolder, StoreBottomBarViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StoreBottomBarViewModel {
        return StoreBottomBarViewModel(
            entityFactory = scope.get<StoreBottomBarViewEntityFactory>(),
            storeCartStateHolder = scope.get<StoreCartStateHolder>(),
        )
    }

}
