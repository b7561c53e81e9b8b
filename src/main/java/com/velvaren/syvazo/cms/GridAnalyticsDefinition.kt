package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.GridAnalytics
import com.velvaren.syvazo.platformanalytics.GridBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.grid.analytics.IxleraGridBoxAnalytics

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GridAnalyticsDefinition : (Scope, ParametersHolder) -> GridAnalytics {

    /**
     * GridBoxAnalytics and IxleraGridBoxAnalytics are resolved separately, and Koin throws if
     * either has no definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GridAnalytics =
        GridAnalytics(
            gridBox = scope.get<GridBoxAnalytics>(),
            ixleraGridBox = scope.get<IxleraGridBoxAnalytics>(),
        )
}
