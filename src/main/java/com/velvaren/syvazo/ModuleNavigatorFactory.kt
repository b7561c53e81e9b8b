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
     * ModuleNavigator lives in this package, so it needs no import. The five dependencies are
     * resolved in listed order, and the first missing binding aborts construction.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ModuleNavigator = ModuleNavigator(
        p1.get<PanelActivityNavigator>(null, null),
        p1.get<AppNavigator>(null, null),
        p1.get<HomeAnalytics>(null, null),
        p1.get<StoreModeAnalytics>(null, null),
        p1.get<StartStoreModeAnalyticsStateHolder>(null, null)
    )
}
