/*
 * Supplies a Koin definition that builds an AdsSliderAnalytics, in the Scope.(ParametersHolder) ->
 * T shape that Koin definitions take.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.AdsSliderAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdsSliderAnalyticsDefinition : Function2<Scope, ParametersHolder, AdsSliderAnalytics> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AdsSliderAnalytics {
        // Each of the two dependencies is resolved from the scope by the type Kotlin infers from
        // the constructor parameter.
        return AdsSliderAnalytics(
            scope.get(),
            scope.get()
        )
    }
}
