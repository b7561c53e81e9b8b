/*
 * Builds a WidgetNavigator for Koin from the PanelActivityNavigator and AppNavigator bindings, the
 * same pair ModuleNavigatorFactory passes to ModuleNavigator.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.main.navigation.WidgetNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WidgetNavigatorFactory : Function2<Scope, ParametersHolder, WidgetNavigator> {
    /**
     * Both gets use a null qualifier, so any qualified navigator bindings are never chosen here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WidgetNavigator = WidgetNavigator(
        scope.get<PanelActivityNavigator>(null, null),
        scope.get<AppNavigator>(null, null)
    )
}
