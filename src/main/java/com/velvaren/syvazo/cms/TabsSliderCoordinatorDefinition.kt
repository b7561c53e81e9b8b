/*
 * Supplies a Koin definition that builds TabsSliderCoordinator from three dependencies resolved
 * out of the scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TabsSliderCoordinatorDefinition : Function2<Scope, ParametersHolder,
        TabsSliderCoordinator> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): TabsSliderCoordinator {
        // Each argument is resolved by its constructor parameter type, and any one missing from
        // the scope makes the whole construction fail.
        return TabsSliderCoordinator(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
