/*
 * Creates a ModuleNavigator for Koin from two navigators, two analytics objects and a
 * StartStoreModeAnalyticsStateHolder, all resolved unqualified from the given scope.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.platformanalytics.HomeAnalytics
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.storeonboardingcommon.model.StartStoreModeAnalyticsStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ModuleNavigatorFactory : Function2<Scope, ParametersHolder, ModuleNavigator> {
    /**
     * PanelActivityNavigator is passed before AppNavigator, the same order WidgetNavigatorFactory
     * uses. The caller's parameters are not consulted.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ModuleNavigator = ModuleNavigator(
        scope.get<PanelActivityNavigator>(null, null),
        scope.get<AppNavigator>(null, null),
        scope.get<HomeAnalytics>(null, null),
        scope.get<StoreModeAnalytics>(null, null),
        scope.get<StartStoreModeAnalyticsStateHolder>(null, null)
    )
}
