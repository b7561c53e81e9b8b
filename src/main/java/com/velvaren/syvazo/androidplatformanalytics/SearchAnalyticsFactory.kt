/*
 * Builds a SearchAnalyticsImpl from the Koin scope, handing it the AdsPlacementAnalytics and the
 * EventLogger in constructor order.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.SearchAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.platformanalytics.AdsPlacementAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchAnalyticsFactory : Function2<Scope, ParametersHolder, SearchAnalyticsImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SearchAnalyticsImpl {
        // Each get resolves by type and throws when the scope has no matching definition.
        return SearchAnalyticsImpl(
            scope.get<AdsPlacementAnalytics>(),
            scope.get<EventLogger>(),
        )
    }
}
