/*
 * Supplies a Koin definition that builds PromoAnalytics from two dependencies registered in the
 * scope.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.PromoAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PromoAnalyticsDefinition : Function2<Scope, ParametersHolder, PromoAnalytics> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PromoAnalytics {
        // Both arguments are resolved in constructor order by their inferred types at the moment
        // invoke runs.
        return PromoAnalytics(
            scope.get(),
            scope.get()
        )
    }
}
