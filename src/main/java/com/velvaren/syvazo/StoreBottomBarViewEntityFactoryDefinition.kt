/*
 * Constructs a StoreBottomBarViewEntityFactory for Koin, resolving its one constructor dependency
 * from the given scope by type and ignoring the lookup parameters.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.bottombar.store.viewmodel.StoreBottomBarViewEntityFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StoreBottomBarViewEntityFactoryDefinition : Function2<Scope, ParametersHolder, StoreBottomBarViewEntityFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreBottomBarViewEntityFactory {
        return StoreBottomBarViewEntityFactory(
            scope.get(),
        )
    }
}
